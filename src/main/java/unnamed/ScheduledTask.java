package unnamed;

// A task that runs on a timer again and again until stopped.
public class ScheduledTask {
    public final Runnable action;
    public Object handle;
    public boolean isStopped;
    public int runCount;

    public ScheduledTask(Runnable action) {
        this.action = action;
    }

    public void execute() {
        // Counted before the action runs, so a throwing run still counts.
        runCount++;
        action.run();
    }

    public void scheduleNext() {
    }
}
