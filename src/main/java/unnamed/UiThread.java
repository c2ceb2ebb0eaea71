package unnamed;

// The UI thread's controller.
public final class UiThread {
    public static ThreadController get() {
        // Asks the dispatcher on every call; nothing is stored here.
        return Dispatcher.main();
    }
}
