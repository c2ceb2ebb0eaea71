package unnamed;

// Told when the storage check of a new landscape's save ends; a failed check cancels the save.
public final class TaskFinishedListener implements EventListener {
    public final EraserViewModel viewModel;
    public final int kind;

    public TaskFinishedListener(EraserViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Takes a ToggleOwner's job, or the event itself as the job; anything else throws
        // ClassCastException.
        WorkerJob task = event instanceof ToggleOwner ? ((ToggleOwner) event).job : (WorkerJob) event;
        // Nothing happens on success, or when no save is pending.
        if (!task.isSuccess() && viewModel.saveTask != null) {
            viewModel.saveTask.cancel();
        }
    }
}
