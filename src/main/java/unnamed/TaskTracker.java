package unnamed;

// Keeps the task running now, if any.
public class TaskTracker {
    /**
     * Null means no task is running; any object may stand for the task.
     */
    public Object task;
}
