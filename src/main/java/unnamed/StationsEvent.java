package unnamed;

// Finish event of a JSON load task.
public final class StationsEvent extends ToggleOwner {
    public StationsEvent(WorkerJob job) {
        super(job);
    }
}
