package unnamed;

import androidx.work.ListenableWorker;

import yo.notification.rain.RainNotificationWorker;

// The body of a callback-built worker future; kind 11 runs the rain notification check on the main thread.
public final class WorkerCallback {
    public final int kind;
    public final Object target;
    public final Object worker;

    public WorkerCallback(int kind, Object target, Object worker) {
        this.kind = kind;
        this.target = target;
        this.worker = worker;
    }

    // Starts the work that completes the completer; returns a tag for debugging.
    public Object attachCompleter(final WorkCompleter completer) {
        // Kind 11 expects target to be a RainNotificationWorker. Other kinds ignore target and
        // worker.
        if (kind == 11) {
            final RainNotificationWorker w = (RainNotificationWorker) target;
            // The future succeeds only after check() has returned inside the posted job.
            AppServices.post(() -> {
                w.notificationController.check();
                completer.set(ListenableWorker.Result.success());
            });
            return "RainCheckWorker";
        }
        // Every other kind succeeds at once, with no work and no tag.
        completer.set(ListenableWorker.Result.success());
        return null;
    }
}
