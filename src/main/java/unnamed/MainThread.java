package unnamed;

// The main thread's queue.
public final class MainThread {
    public static final MainThreadQueue queue = new MainThreadQueue();

    public static MainThreadQueue get() {
        return queue;
    }
}
