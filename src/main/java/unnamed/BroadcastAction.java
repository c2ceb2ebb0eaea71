package unnamed;

// Tells the listeners of onBroadcast of a broadcast of the given kind, on the thread it is posted to.
public class BroadcastAction implements Runnable {
    /**
     * Static, so every broadcast goes to the same listeners, whatever action sent it.
     */
    public static final Signal onBroadcast = new Signal();
    public final int kind;

    public BroadcastAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        onBroadcast.dispatch(kind);
    }
}
