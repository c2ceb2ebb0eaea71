package unnamed;

// The properties of a node taken for a later comparison.
public class AutofillSnapshot {
    public final AutofillHost host;
    public final boolean merged;
    public final ViewNode view;
    public final SnapshotState state;

    /**
     * All four are held as given, for a later comparison to read.
     */
    public AutofillSnapshot(AutofillHost host, boolean merged, ViewNode view, SnapshotState state) {
        this.host = host;
        this.merged = merged;
        this.view = view;
        this.state = state;
    }
}
