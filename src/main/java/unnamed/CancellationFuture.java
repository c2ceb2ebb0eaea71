package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

// Completes when the work it belongs to is cancelled.
public final class CancellationFuture {
    public final ResolvableFuture<Void> future = ResolvableFuture.create();

    public void cancel() {
        // Completing with null marks the cancellation, and a second call leaves it done.
        future.set(null);
    }

    public boolean isCancelled() {
        return future.isDone();
    }
}
