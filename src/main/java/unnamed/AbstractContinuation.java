package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Job;

// A cancellable continuation whose cancellation cause and name subclasses choose.
public abstract class AbstractContinuation extends CancellableContinuationImpl<Object> {
    // The context seen as the project's ExecutionContext.
    public final ExecutionContext context;

    public AbstractContinuation(int resumeMode, Continuation2 delegate) {
        // The superclass takes the delegate first, then the resume mode.
        super(delegate, resumeMode);
        // Built after super() returns, so getContext() is already set.
        context = new ContextView(getContext());
    }

    // Cancelling this continuation clears slot index of the segment.
    public void registerSegment(Slot slot, int index) {
        invokeOnCancellation(slot, index);
    }

    // Null when the continuation was already resumed or cancelled.
    public ResumeToken tryResumeWith(Object value, Function3 onCancellation) {
        Object token = tryResume(value, null, onCancellation);
        // The raw token is wrapped so completeWith can take it back. Only tokens from this method
        // may go there, or the cast throws.
        return token == null ? null : new ResumeToken(token);
    }

    public void completeWith(Object token) {
        completeResume(((ResumeToken) token).token);
    }

    public void resumeWithMode(Object value, int mode, Function3 onCancellation) {
        resumeImpl$kotlinx_coroutines_core(value, mode, onCancellation);
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job parent) {
        // Final, so subclasses choose the cause by overriding getException, which receives the
        // parent wrapped as a ChildJob.
        return getException(new ChildJob(parent));
    }

    // The exception the continuation fails with when its parent job is cancelled.
    public Throwable getException(TaskJob parent) {
        return parent.getCancellationException();
    }

    @Override
    protected final String nameString() {
        // Final, so subclasses rename the continuation through getDebugName instead.
        return getDebugName();
    }

    public String getDebugName() {
        return "CancellableContinuation";
    }
}
