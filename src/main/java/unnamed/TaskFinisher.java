package unnamed;

// Kind 8: ends a job step (the landscape step of a shot).
public final class TaskFinisher implements Action {
    public final WorkerJob task;
    public final int kind;

    public TaskFinisher(WorkerJob task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        // Calls done() whatever the kind.
        task.done();
    }
}
