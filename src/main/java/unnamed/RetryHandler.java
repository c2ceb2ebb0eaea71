package unnamed;

// Signal of a retry button: n() tells the listeners to retry, i() drops them.
public final class RetryHandler extends Signal {
    public RetryHandler(boolean async) {
        super();
    }

    public void n() {
        dispatch(null);
    }

    public void i() {
        removeAll();
    }
}
