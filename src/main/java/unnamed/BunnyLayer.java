package unnamed;

// Where the bunnies of the village hop.
public class BunnyLayer extends ActorGroup {
    public BunnyLayer(Object owner, int kind) {
        // The same as passing index 0.
        super(owner, kind, 0);
    }

    public BunnyLayer(Object owner, int kind, int index) {
        super(owner, kind, index);
    }
}
