/*
 * Job group that holds queued child jobs in pendingTasks and adds the oldest one each time a
 * running child finishes.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskSequence extends GeoJob {
    public final ArrayList pendingTasks;

    public final int maxConcurrent;

    public TaskSequence() {
        this.maxConcurrent = 3;
        this.pendingTasks = new ArrayList();
    }

    // Starts the next queued task once a child has finished
    @Override
    public final void doChildFinish(WorkerJob child) {
        ArrayList pending = this.pendingTasks;
        if (pending.isEmpty()) {
            return;
        }
        // Takes the oldest queued job first, so jobs start in the order they were queued.
        Object next = pending.remove(0);
        add((WorkerJob) next, false);
    }
}
