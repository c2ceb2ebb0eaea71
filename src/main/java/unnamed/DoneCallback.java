package unnamed;

// Told once when something is done.
public interface DoneCallback {
    /**
     * Carries no result or error; it only signals completion.
     */
    void invoke();
}
