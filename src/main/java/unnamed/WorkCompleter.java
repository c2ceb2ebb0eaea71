package unnamed;

import androidx.work.ListenableWorker;

// Completes a WorkFuture; resultClass first holds a tag, then the posted job.
public final class WorkCompleter {
    public CancellationFuture cancelToken;
    public WorkFuture future;
    public Object resultClass;

    /**
     * Each setter returns false while no future is attached, and the future also returns false
     * once it is done.
     */
    public boolean set(ListenableWorker.Result result) {
        return future != null && future.set(result);
    }

    public boolean setCancelled() {
        // This cancels the delegate directly, so onCancelled does not run for a cancel made from
        // this side.
        return future != null && future.delegate.cancel(false);
    }

    public boolean setException(Throwable e) {
        return future != null && future.setException(e);
    }

    // The future was cancelled from outside (WorkManager stopped the work): a running job is cancelled too.
    public void onCancelled() {
        if (cancelToken != null) cancelToken.cancel();
        if (resultClass instanceof UpdateWeatherTask) ((UpdateWeatherTask) resultClass).cancel();
    }
}
