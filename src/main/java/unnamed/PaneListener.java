package unnamed;

// Told when a sign-in pane is shown.
public interface PaneListener {
    /**
     * Called each time the pane is shown.
     */
    void onShown();
}
