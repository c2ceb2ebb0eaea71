package unnamed;

// A scheduler that also runs plain Runnables as soon as its thread can.
public abstract class BaseScheduler implements Scheduler {
    public void execute(Runnable task) {
        // Passes the task to post(), so execute and post schedule alike.
        post(task);
    }
}
