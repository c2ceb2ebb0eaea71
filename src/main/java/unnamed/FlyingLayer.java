package unnamed;

// Where flying things (insects, dragonflies, birds) of the village are drawn.
public class FlyingLayer extends ActorGroup {
    public FlyingLayer(Object owner, int kind) {
        // Without an index, the layer is created at index 0.
        super(owner, kind, 0);
    }

    public FlyingLayer(Object owner, int kind, int index) {
        super(owner, kind, index);
    }
}
