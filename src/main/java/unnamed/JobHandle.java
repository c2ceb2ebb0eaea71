package unnamed;

import java.util.concurrent.CancellationException;

// A running job that can be cancelled with a cause.
public class JobHandle {
    public CancellationException cancelCause;

    public void cancel(CancellationException cause) {
        // Only records the cause; nothing is stopped here.
        cancelCause = cause;
    }
}
