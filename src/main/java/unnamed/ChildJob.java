/*
 * Adapts a kotlinx Job to TaskJob. getState maps the job's internal state into Failure and
 * Completion values. register attaches a completion handler and returns a disposable handle. await
 * returns a finished value at once, or suspends until the job completes and then reads getState
 * again, so both agree on what counts as done.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.JobSupport;

// A coroutine job (a Deferred when awaited) seen through the project's job types.
public final class ChildJob implements TaskJob {
    public final Job job;

    public ChildJob(Job job) {
        this.job = job;
    }

    // The kotlinx state, with failures as Failure and a cancelling job as a Completion.
    @Override
    public Object getState() {
        // Reads the internal kotlinx state directly, which needs the job to be a JobSupport.
        Object state = ((JobSupport) job).getState$kotlinx_coroutines_core();
        if (state instanceof Incomplete) {
            if (!job.isCancelled()) {
                return state;
            }
            Throwable cause = job.getCancellationException();
            // A job that is cancelling but still incomplete is reported as finished. A
            // JobCancellationException that carries a cause is replaced by that cause.
            return new Completion(cause instanceof JobCancellationException && cause.getCause() != null ? cause.getCause() : cause);
        }
        if (state instanceof CompletedExceptionally && !(state instanceof Failure)) {
            return new Failure(((CompletedExceptionally) state).cause, false);
        }
        return state;
    }

    @Override
    public CancellationException getCancellationException() {
        return job.getCancellationException();
    }

    public Object getResult() {
        return ((Deferred<?>) job).getCompleted();
    }

    public DisposableHandle register(JobNode node) {
        kotlinx.coroutines.DisposableHandle handle = job.invokeOnCompletion(node.k(), true, cause -> {
            node.invoke(cause);
            return kotlin.Unit.INSTANCE;
        });
        return handle::dispose;
    }

    // Suspending await: the job's value, or its failure thrown.
    public Object await(Continuation<Object> continuation) {
        Object state = getState();
        // Incomplete and cancelling states suspend; any other state is final and is returned or
        // thrown now.
        if (!(state instanceof Incomplete) && !(state instanceof Completion)) {
            if (state instanceof Failure) {
                // Rethrows the stored exception unchanged, unchecked through the generic cast in
                // sneaky.
                throw ChildJob.<RuntimeException>sneaky(((Failure) state).exception);
            }
            return state;
        }
        JobAwaitContinuation cont = new JobAwaitContinuation(new ContinuationAdapter(IntrinsicsKt.intercepted(continuation)), this);
        cont.initCancellability();
        DisposableHandle handle = register(new JobNode() {
            @Override
            public boolean k() {
                return false;
            }

            @Override
            public void invoke(Throwable cause) {
                // State is read again at completion, so a Failure resumes the waiter with its
                // exception.
                Object done = getState();
                cont.resumeWith(done instanceof Failure ? ResultKt.createFailure(((Failure) done).exception) : done);
            }
        });
        // If the waiting coroutine is cancelled, the completion handler is detached from the job.
        cont.invokeOnCancellation(cause -> {
            handle.dispose();
            return kotlin.Unit.INSTANCE;
        });
        return cont.getResult();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
