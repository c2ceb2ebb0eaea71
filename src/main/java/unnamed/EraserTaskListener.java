package unnamed;

// The eraser's job listeners: kind 9 an erase finished, kind 10 the save finished.
public final class EraserTaskListener implements EventListener {
    public final int kind;
    public final WorkerJob job;
    public final EraserViewModel viewModel;

    public EraserTaskListener(int kind, WorkerJob job, EraserViewModel viewModel) {
        this.kind = kind;
        this.job = job;
        this.viewModel = viewModel;
    }

    public EraserTaskListener(WorkerJob job, EraserViewModel viewModel) {
        this(10, job, viewModel);
    }

    @Override
    public void onEvent(Object event) {
        if (kind == 9) {
            // The finished erase is forgotten so that a new one may start.
            viewModel.eraseTask = null;
            if (viewModel.resultListener != null) viewModel.resultListener.invoke(job.isSuccess());
            return;
        }
        viewModel.saving.set(Boolean.FALSE);
        if (job.isSuccess()) {
            if (viewModel.landscapeState != null) viewModel.landscapeState.saved = true;
            viewModel.notifyFinished();
        }
    }
}
