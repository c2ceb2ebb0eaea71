package unnamed;

// Runs a load presenter's follow-up after its task succeeded.
public final class NormalTaskRunnable implements Runnable {
    public final LoadPresenter presenter;
    public final int kind;

    public NormalTaskRunnable(LoadPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not read here; every instance runs the same follow-up.
        presenter.onNormalTaskDone();
    }
}
