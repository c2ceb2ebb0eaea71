package unnamed;

// Runs a storage task and finishes as it does.
public final class StorageTaskWrapper extends Task {
    public final Task task;

    public StorageTaskWrapper(Task task) {
        this.task = task;
    }

    @Override
    public void doStart() {
        task.onFinishSignal.addOnce(e -> {
            if (task.getError() != null) errorFinish(task.getError());
            else done();
        });
        task.start();
    }
}
