package unnamed;

// Runs a task for a scope on the scope's scheduler.
public final class ScopeTask implements Runnable {
    public final ResourceScope scope;
    public final Callback0 task;
    public final int kind;

    public ScopeTask(ResourceScope scope, Callback0 task, int kind) {
        this.scope = scope;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs on the calling thread, and exceptions reach that thread.
        task.invoke();
    }
}
