package unnamed;

import kotlin.jvm.functions.Function3;

// A cancellable continuation that can be resumed in two steps (tryResume, then completeWith the token).
public interface ResumableContinuation extends Continuation2 {
    /**
     * onCancellation is a Function3 like ReleaseOnCancel, invoked with cause, value and context.
     */
    ResumeToken tryResume(Object value, Function3 onCancellation);

    void dispatchResume(Object value, Function3 onCancellation);

    boolean cancel(Throwable cause);

    boolean isActive();

    void completeWith(Object token);

    @Override
    ExecutionContext getContext();
}
