package unnamed;

// What a loading indicator shows: the running task (null when idle), a title, a message and the progress in percent.
public final class LoadingInfo {
    public final Object task;
    public final String title;
    public final String message;
    public final int progress;

    public LoadingInfo(Object task, String title, String message, int progress) {
        this.task = task;
        this.title = title;
        this.message = message;
        this.progress = progress;
    }

    public boolean isLoading() {
        // Only the task decides. A progress of 100 with a task present still counts as loading.
        return task != null;
    }
}
