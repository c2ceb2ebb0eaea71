package unnamed;

// The arena a script runs in.
public class ArenaScope {
    public final VillageArena owner;

    public ArenaScope(VillageArena owner) {
        // Fixed for the scope's life.
        this.owner = owner;
    }
}
