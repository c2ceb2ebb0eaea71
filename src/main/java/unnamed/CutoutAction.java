/*
 * Listens to a cutout inference job, with kind choosing the role. Kind 0 hooks the stop listener
 * once onto the job's finish signal and forwards the job to the start listener, which links the
 * three roles. Kind 1 shows progress at 0. Any other kind ends loading at 100 and then shows the
 * error or hands the photo to the view.
 */
package unnamed;

// Cutout listeners: 0 an inference task started (its start and finish are followed), 1 it runs, 2 it ended.
public final class CutoutAction implements EventListener {
    public final CutoutViewModel viewModel;
    public final int kind;

    public CutoutAction(CutoutViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // The event is either a ToggleOwner wrapping the job or the job itself.
        WorkerJob task = event instanceof ToggleOwner ? ((ToggleOwner) event).job : (WorkerJob) event;
        switch (kind) {
            case 0:
                task.onFinishSignal.addOnce(viewModel._stopListener);
                viewModel._startListener.onEvent(task);
                return;
            case 1:
                viewModel.loadingState.set(new LoadingInfo(task, Localizer.translate("Erasing the sky"), "", 0));
                return;
            default:
                viewModel.loadingState.set(new LoadingInfo(null, "", "", 100));
                // An error takes precedence, and the view callback is only told on success when
                // one is attached.
                if (task.getError() != null) {
                    viewModel.showError(task.getError());
                } else if (viewModel.viewCallback != null) {
                    viewModel.viewCallback.onCutoutReady(viewModel.photo);
                }
        }
    }
}
