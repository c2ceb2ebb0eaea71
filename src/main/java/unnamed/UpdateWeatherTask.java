package unnamed;

import androidx.work.ListenableWorker;

import yo.notification.AbstractWeatherUpdateWorker;

/**
 * Posted by a weather update worker: loads the weather of the worker's state and completes the
 * worker's future (success, retry on error, cancelled when the worker says no check is due).
 */
public final class UpdateWeatherTask implements Runnable {
    public final AbstractWeatherUpdateWorker worker;
    public final WorkCompleter completer;

    public UpdateWeatherTask(AbstractWeatherUpdateWorker worker, WorkCompleter completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        // A future that is already done means the work has finished; setting it again would do
        // nothing.
        if (completer.future.isDone()) return;
        if (!worker.shouldCheckWeather()) {
            completer.setCancelled();
            return;
        }
        final GeoJob job = worker.weatherState.createUpdateJob();
        // Stored before the job starts, so cancel can reach it.
        worker.updateTask = job;
        // A job created with an error fails at once, without a retry.
        if (job.getError() != null) {
            completer.set(ListenableWorker.Result.failure());
            return;
        }
        // The listener is added before start, so a job that finishes at once is still seen.
        job.onFinishSignal.addOnce((EventListener) e -> {
            if (job.isCancelled) completer.setCancelled();
            else if (job.getError() == null) completer.set(ListenableWorker.Result.success());
            // a download error is retried by WorkManager a few times, then the update fails
            else completer.set(worker.getRunAttemptCount() < 3 ? ListenableWorker.Result.retry() : ListenableWorker.Result.failure());
        });
        job.start();
    }

    public void cancel() {
        GeoJob job = worker.updateTask;
        // A finished job is left alone; null means no job has been made yet.
        if (job != null && !job.isFinished) job.cancel();
    }
}
