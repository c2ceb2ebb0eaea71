package unnamed;

// Ded Moroz, who visits the village now and then.
public class MorozActor extends VisitorActor {
    public MorozActor(VillageArena arena) {
        // The name "moroz" is passed to the visitor base along with the arena.
        super(arena, "moroz");
    }
}
