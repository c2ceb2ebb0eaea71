package unnamed;

// A source that can be closed once.
public class ClosableSource {
    public boolean closed;

    /**
     * Closing again leaves it closed, with no error.
     */
    public void close() {
        closed = true;
    }
}
