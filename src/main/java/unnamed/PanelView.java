package unnamed;

// The view of a panel; a pending action runs on its next refresh.
public class PanelView {
    /**
     * Null when no action waits.
     */
    public IndexedAction pendingAction;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
