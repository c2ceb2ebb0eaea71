package unnamed;

// Walks someone in through a door, opening and closing it on the animation's events.
public class DoorWalkScript {
    public final DoorWalker walker;
    public boolean disposed;

    public DoorWalkScript(DoorWalker walker) {
        this.walker = walker;
    }

    public DoorWalker getWalker() {
        return walker;
    }

    public void dispose() {
        // Only sets the flag; callers check disposed.
        disposed = true;
    }
}
