package unnamed;

// Invokes a callback when run; kind tells the posting site.
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Callback0 callback;

    public CallbackRunnable(int kind, Callback0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The callback's result is dropped, and kind is not read here.
        callback.invoke();
    }
}
