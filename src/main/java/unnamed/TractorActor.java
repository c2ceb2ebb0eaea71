package unnamed;

// The tractor that drives along the village road now and then.
public class TractorActor extends VisitorActor {
    public TractorActor(VillageArena arena) {
        // "tractor" is the name passed to the visitor base.
        super(arena, "tractor");
    }
}
