package unnamed;

import yo.notification.AbstractWeatherUpdateWorker;

// Runs when a worker's future completes; kind 0 hands it to the weather update worker.
public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final WorkFuture future;

    public ListenerRunnable(int kind, Object target, WorkFuture future) {
        this.kind = kind;
        this.target = target;
        this.future = future;
    }

    @Override
    public void run() {
        // Any other kind does nothing. For kind 0, target must be an AbstractWeatherUpdateWorker
        // or the cast fails.
        if (kind == 0) ((AbstractWeatherUpdateWorker) target).onWorkFinished(future);
    }
}
