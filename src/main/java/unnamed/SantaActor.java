package unnamed;

// Santa, who visits the village now and then (assets shared with Ded Moroz).
public class SantaActor extends VisitorActor {
    public SantaActor(VillageArena arena) {
        // "santa" names the actor for VisitorActor.
        super(arena, "santa");
    }
}
