/*
 * Continuation that waits on a job and reports the job's own failure in preference to the parent's
 * cancellation.
 */
package unnamed;

public final class JobAwaitContinuation extends AbstractContinuation {
	public final TaskJob deferred;
    public JobAwaitContinuation(Continuation2 delegate, TaskJob job) {
    	super(1, delegate);
    	deferred = job;
    }
    @Override
    public final Throwable getException(TaskJob parent) {
    	// Checks in order: the root cause of a Completion state, then the exception of a Failure
    	// state, and otherwise the parent's cancellation exception.
    	Object state = deferred.getState();
    	if (state instanceof Completion) {
    		Completion cs = (Completion)state;
    		Throwable rootCause = cs.getRootCause();
    		if (rootCause != null)
    			return rootCause;
    	}
    	if (state instanceof Failure) {
    		Failure cs = (Failure)state;
    		return cs.exception;
    	}
    	return parent.getCancellationException();
    }
    @Override
    public final String getDebugName() {
        return "AwaitContinuation";
    }
}
