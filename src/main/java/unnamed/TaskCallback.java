package unnamed;

// Told when a task has finished, successfully or not.
public interface TaskCallback {
    void onFinish();
}
