package unnamed;

// The event a job's signals carry: the job that started, progressed, failed or finished.
public class ToggleOwner {
    public final WorkerJob job;
    // As a station: whether it is on, and what it switches.
    public boolean enabled;
    public ToggleTarget target;

    public ToggleOwner(WorkerJob job) {
        this.job = job;
    }

    public WorkerJob getJob() {
        return job;
    }

    /**
     * Same job as getJob, the one given at construction.
     */
    public WorkerJob getTask() {
        return job;
    }
}
