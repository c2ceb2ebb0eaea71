package unnamed;

// Kind 4: ends a job when the job it waits for finishes, with that job's error if it failed.
public final class JobCompletion implements EventListener {
    public final int kind;
    public final WorkerJob source;
    public final WorkerJob target;

    public JobCompletion(int kind, WorkerJob source, WorkerJob target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public void onEvent(Object event) {
        // An error on the source passes to the target; otherwise the target just completes.
        if (source.getError() != null) target.errorFinish(source.getError());
        else target.done();
    }
}
