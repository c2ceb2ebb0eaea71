package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

// A cancellable continuation whose cancellation cause and name subclasses choose.
public abstract class AbstractContinuation extends CancellableContinuationImpl<Object> {
    public AbstractContinuation(int resumeMode, Continuation2 delegate) {
        super(delegate, resumeMode);
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job parent) {
        return getException(new ChildJob(parent));
    }

    // The exception the continuation fails with when its parent job is cancelled.
    public Throwable getException(TaskJob parent) {
        return parent.getCancellationException();
    }

    @Override
    protected final String nameString() {
        return getDebugName();
    }

    public String getDebugName() {
        return "CancellableContinuation";
    }
}
