package unnamed;

// Told when the task it watches finishes.
public interface TaskWatcher {
    /**
     * Takes no arguments, so a watcher must already know which task it watches.
     */
    void onTaskFinished();
}
