package unnamed;

// Runs its action on the main thread after the current work.
public final class DelayedTask {
    public final Callback0 action;
    public boolean started;

    public DelayedTask(Callback0 action) {
        this.action = action;
    }

    /**
     * started is set before posting, so it is already true while the action waits in the main
     * queue.
     */
    public void start() {
        started = true;
        Dispatcher.main().post(action);
    }
}
