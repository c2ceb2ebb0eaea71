/*
 * Wraps a ResolvableFuture as the ListenableFuture a ListenableWorker returns, and forwards
 * listeners and get calls to it. The linked WorkCompleter settles it through set and setException.
 * A cancel from outside also runs the completer's onCancelled, which cancels its token and any
 * running UpdateWeatherTask.
 */
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// A worker's result future that a posted job completes through its WorkCompleter.
public final class WorkFuture implements ListenableFuture<ListenableWorker.Result> {
    public final WorkCompleter completer;
    /**
     * WorkCompleter.setCancelled cancels this delegate directly, so that path never reaches
     * onCancelled.
     */
    public final ResolvableFuture<ListenableWorker.Result> delegate = ResolvableFuture.create();

    public WorkFuture(WorkCompleter completer) {
        this.completer = completer;
    }

    public boolean set(ListenableWorker.Result result) {
        return delegate.set(result);
    }

    public boolean setException(Throwable e) {
        return delegate.setException(e);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // Only a cancel that changes the delegate's state triggers onCancelled; if the future is
        // already set, failed or cancelled, delegate.cancel returns false and the completer is
        // left alone.
        boolean cancelled = delegate.cancel(mayInterrupt);
        if (cancelled) completer.onCancelled();
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public ListenableWorker.Result get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public ListenableWorker.Result get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
