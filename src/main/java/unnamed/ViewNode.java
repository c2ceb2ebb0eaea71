package unnamed;

// An autofill node: its virtual id and its current properties.
public class ViewNode {
    public final int id;
    /**
     * Null until it is first set.
     */
    public SnapshotState snapshot;

    public ViewNode(int id) {
        this.id = id;
    }

    public SnapshotState getSnapshot() {
        return snapshot;
    }
}
