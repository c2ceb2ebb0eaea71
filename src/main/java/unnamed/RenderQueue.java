package unnamed;

import java.util.ArrayList;

// The tasks to run on the render thread (here the main looper), in order; postOnce skips a task already waiting.
public class RenderQueue {
    public final ArrayList<Object> pending = new ArrayList<>();

    public void post(Object task) {
        synchronized (pending) {
            pending.add(task);
        }
        // One run is posted per added task, so each run takes exactly one task from the front.
        Dispatcher.main().post((Runnable) this::run);
    }

    public void postOnce(Object task) {
        synchronized (pending) {
            // Uses equals; a task already waiting is neither added nor posted again.
            if (pending.contains(task)) return;
        }
        post(task);
    }

    /**
     * Identical to post.
     */
    public void submit(Object task) {
        post(task);
    }

    // Runs the first waiting task.
    public void run() {
        Object task;
        synchronized (pending) {
            // A run that finds nothing left returns quietly.
            if (pending.isEmpty()) return;
            // Removed under the lock but run outside it, so a task can post further tasks.
            task = pending.remove(0);
        }
        if (task instanceof Runnable) ((Runnable) task).run();
        else ((kotlin.jvm.functions.Function0<?>) task).invoke();
    }
}
