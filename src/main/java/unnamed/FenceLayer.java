package unnamed;

// The fences of the village.
public class FenceLayer extends ActorGroup {
    public FenceLayer(Object owner, int kind) {
        // Same as the three-argument form with index 0.
        super(owner, kind, 0);
    }

    public FenceLayer(Object owner, int kind, int index) {
        super(owner, kind, index);
    }
}
