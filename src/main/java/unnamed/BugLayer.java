package unnamed;

// Where the bugs of the village crawl.
public class BugLayer extends ActorGroup {
    public BugLayer(Object owner, int kind) {
        // The same as passing index 0.
        super(owner, kind, 0);
    }

    public BugLayer(Object owner, int kind, int index) {
        super(owner, kind, index);
    }
}
