package unnamed;

// The stork nest part of a landscape: its life script starts once the stork is there.
public class StorkNestPart extends ThreadHost {
    public Object nestController;
    public boolean alive;

    public StorkNestPart(VillageArena arena) {
        super(arena);
    }

    public void startLife() {
        alive = true;
    }
}
