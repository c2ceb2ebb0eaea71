package unnamed;

// The witch who flies over the village on her broom now and then.
public class WitchActor extends VisitorActor {
    public WitchActor(VillageArena arena) {
        // Every witch shares the one key "witch"; the arena is passed through.
        super(arena, "witch");
    }
}
