package unnamed;

// Waits for a message, then finishes.
public class SyncCallback {
    public boolean finished;

    /**
     * Repeat calls leave finished true.
     */
    public void finish() {
        finished = true;
    }
}
