package unnamed;

// Hands a result code to a callback on the main thread.
public final class ResultAction implements Runnable {
    public final int result;
    public final Callback1 callback;

    public ResultAction(int result, Callback1 callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Delivers the result captured at construction, whenever the runnable runs.
        callback.invoke(result);
    }
}
