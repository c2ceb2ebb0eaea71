package unnamed;

// Hands a task event to a progress view on the view's thread.
public final class TaskEventRunnable implements Runnable {
    public final ProgressView view;
    public final TaskEvent event;
    public final int kind;

    public TaskEventRunnable(ProgressView view, TaskEvent event, int kind) {
        this.view = view;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not read; every kind forwards the event the same way.
        view.onTaskEvent(event);
    }
}
