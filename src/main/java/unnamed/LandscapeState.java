package unnamed;

/** What the village's scripts read of its landscape: the horse's place from its settings, and the actor in focus (the one on the lane). */
public class LandscapeState {
    public final VillageArena arena;
    public final HorseSettings horseSettings = new HorseSettings();
    public final Focus focus;
    // Flags scripts set on the landscape, by the names in PROPERTIES (2: an actor was raised to a scripted height).
    public static final String[] PROPERTIES = {"horse", "focus", "height"};
    public final FlagSet flags = new FlagSet();

    public LandscapeState(VillageArena arena) {
        this.arena = arena;
        // Focus shares this arena, so both read the same lane.
        this.focus = new Focus(arena);
    }

    // Where the horse stands when the landscape does not say otherwise.
    public static class HorseSettings {
        public BoneFrame location = LocationType.ROAD;
    }

    // The actor in focus: the one using the lane now.
    public static class Focus {
        public final VillageArena arena;

        public Focus(VillageArena arena) {
            this.arena = arena;
        }

        public Object getActor() {
            // Read on each call, so the focus follows whoever holds the lane now; null when it is
            // empty.
            return arena.trackRegistry.lane.occupant;
        }
    }
}
