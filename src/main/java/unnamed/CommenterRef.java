package unnamed;

// A weak-style link from a running request back to the list view, cleared when the view goes.
public final class CommenterRef {
    /**
     * Not final, so it can be set to null to let go of the view.
     */
    public CommenterView listener;

    public CommenterRef(CommenterView listener) {
        this.listener = listener;
    }
}
