package unnamed;

// A panel action waiting to run, with the kind of run.
public final class IndexedAction {
    public final PanelAction action;
    public final int kind;

    public IndexedAction(PanelAction action, int kind) {
        this.action = action;
        // kind is kept unchanged for whoever runs the action.
        this.kind = kind;
    }
}
