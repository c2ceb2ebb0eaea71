package unnamed;

// Finishes a disposed engine on the main thread (kind 1).
public class StateTask implements Runnable {
    public final Object target;
    public final int kind;

    public StateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) ((SunMoonEngine) target).finishDispose();
    }
}
