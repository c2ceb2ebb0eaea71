package unnamed;

// Told when a task starts; the kind names the task in the log.
public final class TaskStartListener implements EventListener {
    public final int kind;

    public TaskStartListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // The event is ignored; only the kind is logged.
        rs.core.MpLoggerKt.p("task started, kind=" + kind);
    }
}
