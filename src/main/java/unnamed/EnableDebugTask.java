package unnamed;

// Debug actions run from the about page; kind 0 turns the debug mode on.
public final class EnableDebugTask implements Runnable {
    public final int kind;

    public EnableDebugTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing; this never clears the flag.
        if (kind == 0) DebugFlags.enabled = true;
    }
}
