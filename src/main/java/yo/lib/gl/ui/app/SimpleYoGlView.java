package yo.lib.gl.ui.app;

import unnamed.ToggleOwner;
import unnamed.WorkerJob;

// A GL view that shows a landscape once its load task has finished.
public class SimpleYoGlView {
    public WorkerJob loadTask;
    public boolean loaded;

    public static Object onTaskFinish(WorkerJob task, SimpleYoGlView view, ToggleOwner event) {
        // Clears the task even on failure; loaded is true only after a successful load. The event
        // is not used.
        view.loadTask = null;
        view.loaded = task.isSuccess();
        return kotlin.Unit.INSTANCE;
    }
}
