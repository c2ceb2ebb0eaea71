package unnamed;

// A job scheduled to run later on the stage thread.
public class ScheduledJob {
    public final Runnable job;

    public ScheduledJob(Runnable job) {
        this.job = job;
    }

    public void execute() {
        // Runs on the calling thread, and exceptions reach the caller.
        job.run();
    }
}
