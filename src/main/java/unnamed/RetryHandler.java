package unnamed;

// Signal of a retry button: retry() tells the listeners to retry, clear() drops them.
public final class RetryHandler extends Signal {
    public RetryHandler(boolean async) {
        super();
    }

    public void retry() {
        // Listeners get null as the event, so it carries no data.
        dispatch(null);
    }

    public void clear() {
        removeAll();
    }
}
