package unnamed;

// Ends a repository load: forgets the pending job and hands the entry to the caller's callback.
public final class LoadCallback implements EventListener {
    public final FileLandscapeRepository repository;
    public final LandscapeEntry entry;
    public final WorkerJob job;
    public final ComputeFunction callback;
    public final int kind;

    public LoadCallback(FileLandscapeRepository repository, LandscapeEntry entry, WorkerJob job, ComputeFunction callback, int kind) {
        this.repository = repository;
        this.entry = entry;
        this.job = job;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        repository.pendingLoads.remove(entry.id);
        callback.invoke(job.isSuccess() ? entry : null);
    }
}
