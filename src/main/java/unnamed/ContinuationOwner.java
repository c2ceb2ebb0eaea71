/*
 * Wraps a cancellable continuation and ties it to a parent canceller. Most calls go straight to
 * the delegate. Resuming also clears a field of the parent through ContinuationCanceller.updater,
 * and the cancellation handler is a ReleaseOnCancel built from the parent and this wrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ContinuationOwner implements ResumableContinuation, ContinuationMarker {
	public final ContinuationCanceller parent;
	public final AbstractContinuation delegate;
	public ContinuationOwner(ContinuationCanceller parent, AbstractContinuation delegate) {
    	this.parent = parent;
    	this.delegate = delegate;
    }
	@Override
	public final void registerSegment(Slot slot, int mode) {
    	delegate.registerSegment(slot, mode);
    }
	@Override
	public final ResumeToken tryResume(Object value, Function3 onCancellation) {
		// Casts the value to UnitValue, so any other type throws ClassCastException. The caller's
		// onCancellation is replaced by a handler built here.
		UnitValue unit = (UnitValue) value;
		ContinuationCanceller parent = this.parent;
		ResumeToken token = delegate.tryResumeWith(unit, new ReleaseOnCancel(parent, this));
		// Resumed successfully: clear the owner slot of the canceller
		if (token != null)
			ContinuationCanceller.updater.set(parent, null);
    	return token;
    }
	@Override
	public final void dispatchResume(Object value, Function3 onCancellation) {
    	// Clears the parent field before resuming and regardless of outcome, unlike tryResume,
    	// which clears it only when a token comes back. The delegate resumes with its own
    	// resumeMode.
    	ContinuationCanceller.updater.set(parent, null);
    	delegate.resumeWithMode(UnitValue.INSTANCE, delegate.resumeMode, new ReleaseOnCancel(new MultiCallbackLambda(parent, this), 1));
    }
	@Override
	public final boolean cancel(Throwable cause) {
    	return delegate.cancel(cause);
    }
	@Override
	public final boolean isActive() {
    	return delegate.isActive();
    }
	@Override
	public final void completeWith(Object state) {
		delegate.completeWith(state);
    }
	@Override
	public final void resumeWith(Object result) {
    	delegate.resumeWith(result);
    }
	@Override
	public final ExecutionContext getContext() {
    	return delegate.context;
    }
}
