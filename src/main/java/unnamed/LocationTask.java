package unnamed;

// Finishes a disposed forecast engine on the main thread (kind 1).
public class LocationTask implements Runnable {
    public final Object target;
    public final int kind;

    public LocationTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing; for kind 1 the target must be a MoonEngine.
        if (kind == 1) ((MoonEngine) target).finishDispose();
    }
}
