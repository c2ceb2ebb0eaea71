package unnamed;

// The event of a task's signal: the task, and how its error was handled.
public class TaskEvent extends BaseEvent {
    public final WorkerJob task;
    public boolean errorHandled;
    public Object retryAction;

    public TaskEvent(WorkerJob task) {
        this.task = task;
    }

    public WorkerJob getTask() {
        return task;
    }
}
