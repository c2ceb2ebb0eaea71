package unnamed;

// Told when a source is closed.
public interface CloseCallback {
    /**
     * Called once the source has closed.
     */
    void onClosed();
}
