package unnamed;

// Baba Yaga, who flies over the village in her mortar now and then.
public class YagaActor extends VisitorActor {
    public YagaActor(VillageArena arena) {
        // Every instance uses the visitor key "yaga".
        super(arena, "yaga");
    }
}
