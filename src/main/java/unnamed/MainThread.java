package unnamed;

// The main thread's queue.
public final class MainThread {
    public static final MainThreadQueue queue = new MainThreadQueue();

    // Fails unless called on the main thread.
    public static void check() {
        Dispatcher.main().checkThread();
    }

    public static MainThreadQueue get() {
        return queue;
    }
}
