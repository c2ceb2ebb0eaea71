package unnamed;

// An effect's undo that has nothing to undo.
public class NoOpDisposable {
    /**
     * Does nothing, so it may be called any number of times.
     */
    public void dispose() {
    }
}
