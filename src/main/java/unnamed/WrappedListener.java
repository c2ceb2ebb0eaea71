package unnamed;

import rs.core.RsError;

// Listener of a WrappedTask: 0 inner error, 1 inner finish, 2 inner progress, 3 the delay timer's tick.
public final class WrappedListener implements EventListener {
    public final WrappedTask task;
    public final int kind;

    public WrappedListener(WrappedTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        WrappedTask t = this.task;
        // Events that arrive after this task finished are dropped, so it finishes only once.
        if (t.isFinished()) return;
        WorkerJob inner = t.wrapped;
        switch (kind) {
            case 0:
                // This only records the error. The inner finish event then ends this task with it.
                t.setError(inner.getError());
                return;
            case 1:
                // Set before finishing, so finish listeners already see the flag.
                t.finished = true;
                // Checked in the same order as the inner job: cancel first, then error, then
                // success.
                if (inner.isCancelled()) {
                    t.cancel();
                } else if (inner.getError() != null) {
                    t.errorFinish(inner.getError());
                } else {
                    t.done();
                }
                return;
            case 2:
                t.progress(inner.progressUnits, inner.progressTotal);
                return;
            default:
                // The delay ran out before the inner job finished: tell the listeners once.
                t.timedOut = true;
                t.changeSignal.dispatch(t);
        }
    }
}
