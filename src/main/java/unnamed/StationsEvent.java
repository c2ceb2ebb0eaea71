package unnamed;

// Finish event of a JSON load task.
public final class StationsEvent extends ToggleOwner {
    // Set once the stations were loaded (or failed).
    public boolean loaded;
    public StationsEvent(WorkerJob job) {
        super(job);
    }
}
