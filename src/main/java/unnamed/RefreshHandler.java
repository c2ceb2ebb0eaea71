package unnamed;

// Refreshes itself when asked.
public interface RefreshHandler {
    /**
     * Takes no arguments; what is refreshed is up to the implementation.
     */
    void refresh();
}
