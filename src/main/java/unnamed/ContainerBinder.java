package unnamed;

/** Binds the arena's container to the stage size while the arena is attached. */
public class ContainerBinder {
    public final VillageArena arena;
    public boolean bound = true;

    public ContainerBinder(VillageArena arena) {
        this.arena = arena;
    }

    public void release() {
        // Only clears the flag; nothing here sets it back to true.
        bound = false;
    }
}
