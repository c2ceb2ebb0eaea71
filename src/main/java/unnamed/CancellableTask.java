package unnamed;

import java.util.concurrent.CancellationException;

// Work that can be cancelled, with an optional cause.
public interface CancellableTask {
    /**
     * cause may be null, since it is optional.
     */
    void cancel(CancellationException cause);
}
