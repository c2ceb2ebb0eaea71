package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Why work was cancelled; kind 1: its scope left the composition.
 */
public final class Reason extends CancellationException {
    public final int kind;

    public Reason(int kind) {
        // Any kind other than 1 gets the message "Cancelled".
        super(kind == 1 ? "The coroutine scope left the composition" : "Cancelled");
        this.kind = kind;
    }
}
