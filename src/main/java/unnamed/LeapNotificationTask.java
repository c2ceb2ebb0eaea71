package unnamed;

import androidx.work.ListenableWorker;

import yo.notification.temperatureleap.NotificationWorker;

// Posted by the temperature leap notification worker: runs the check on the main thread and completes the work.
public final class LeapNotificationTask implements Runnable {
    public final NotificationWorker worker;
    public final WorkCompleter completer;

    public LeapNotificationTask(NotificationWorker worker, WorkCompleter completer) {
        this.worker = worker;
        this.completer = completer;
        // The worker gets its completer at construction, before run.
        worker.workHolder = completer;
    }

    @Override
    public void run() {
        TemperatureLeapNotificationController controller = AppServices.temperatureLeapNotificationController;
        controller.check();
        // Success is set only after check returns; if check throws, the completer is never set.
        completer.set(ListenableWorker.Result.success());
    }
}
