package unnamed;

/** Keeps the arena's actors in step with the landscape: refresh re-reads what they take from its info. */
public class ActorManager {
    public final VillageArena arena;
    public int refreshCount;

    public ActorManager(VillageArena arena) {
        this.arena = arena;
    }

    // The arena that launches the actors.
    public VillageArena getLaunch() {
        return arena;
    }

    public void refresh() {
        // Counted even when the dog or landscape is missing, so this counts calls, not reads.
        refreshCount++;
        if (arena.dog == null || arena.getLandscapeImpl() == null) return;
        yo.lib.mp.model.landscape.LandscapeInfo info = arena.getLandscapeImpl().getInfo();
        if (info != null) arena.dog.readLandscapeInfo(info);
    }
}
