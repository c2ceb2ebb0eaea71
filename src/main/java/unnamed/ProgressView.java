package unnamed;

import android.os.Looper;

// Shows the progress of a task, updated on its own thread.
public class ProgressView {
    /**
     * Bound to the main looper, so work it runs happens on the UI thread.
     */
    public ThreadControllerImpl threadController = new ThreadControllerImpl(Looper.getMainLooper());
    public TaskEvent lastEvent;

    public ThreadControllerImpl getThreadController() {
        return threadController;
    }

    public void onTaskEvent(TaskEvent event) {
        // Keeps only the latest event; earlier ones are dropped.
        lastEvent = event;
    }
}
