package unnamed;

// Where the mice of the village run.
public class MouseLayer extends ActorGroup {
    public MouseLayer(Object owner, int kind) {
        // Without an index, the group takes index 0.
        super(owner, kind, 0);
    }

    public MouseLayer(Object owner, int kind, int index) {
        super(owner, kind, index);
    }
}
