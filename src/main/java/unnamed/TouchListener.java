package unnamed;

// The thread that handles touches and the broadcasts they start: the main one.
public final class TouchListener {
    /**
     * Always the main thread's controller, whatever thread calls.
     */
    public static ThreadController get() {
        return Dispatcher.main();
    }
}
