package unnamed;

// Finishes a FetchTask on the main thread; kind 10 stores the loaded location info and ends the task.
public final class FetchCompletion implements Runnable {
    public final JsonMapTransaction transaction;
    public final int kind;
    public final LocationInfoHolder info;
    public final FetchTask task;

    public FetchCompletion(JsonMapTransaction transaction, int kind, LocationInfoHolder info, FetchTask task) {
        this.transaction = transaction;
        this.kind = kind;
        this.info = info;
        this.task = task;
    }

    @Override
    public void run() {
        // A task that has already finished is left alone, and its result is not overwritten.
        if (task.isFinished) return;
        if (kind == 10) {
            // Only kind 10 stores a result. Every other kind just ends the task.
            LocationInfoCollection.put(info.info.id, info.getName());
            task.result = info;
        }
        task.done();
    }
}
