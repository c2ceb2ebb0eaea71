package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

// A completed-with-failure state or resume value; coroutines read it as CompletedExceptionally.
public class Failure extends CompletedExceptionally {
    public final Throwable exception;

    public Failure(Throwable exception, boolean handled) {
        super(exception, handled);
        // Also kept in a field of its own, so it can be read by this name.
        this.exception = exception;
    }
}
