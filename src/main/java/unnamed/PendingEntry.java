package unnamed;

// One autofill session to keep up to date: where to report and the visible nodes.
public class PendingEntry {
    public final AutofillBridge bridge;
    public final AutofillView view;
    public final VisibilityTracker tracker;

    /**
     * Fields are final: a changed bridge, view or tracker needs a new entry.
     */
    public PendingEntry(AutofillBridge bridge, AutofillView view, VisibilityTracker tracker) {
        this.bridge = bridge;
        this.view = view;
        this.tracker = tracker;
    }
}
