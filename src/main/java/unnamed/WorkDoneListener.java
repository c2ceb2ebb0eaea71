package unnamed;

// Logs that a worker's future completed; kind 1 is the temperature leap notification worker.
public final class WorkDoneListener implements Runnable {
    public final int kind;

    public WorkDoneListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 1 logs under the generic tag "Worker".
        rs.core.MpLoggerKt.p(kind == 1 ? "temperatureleap.NotificationWorker" : "Worker", "work done");
    }
}
