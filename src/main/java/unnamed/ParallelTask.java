/*
 * Starts every added task in doRun and finishes itself once each has signalled finish; with no
 * tasks it finishes at once.
 */
package unnamed;

import java.util.ArrayList;

/** Runs its tasks at the same time and finishes when all have finished. */
public class ParallelTask extends Task {
    public final int kind;
    public final ArrayList<Task> tasks = new ArrayList<>();
    public int remaining;

    public ParallelTask(int kind) {
        this.kind = kind;
        // With autoFinish off, the task ends only through done().
        autoFinish = false;
    }

    public void add(Task task, String name) {
        if (name != null) task.setName(name);
        tasks.add(task);
    }

    @Override
    public void doRun() {
        remaining = tasks.size();
        if (remaining == 0) {
            done();
            return;
        }
        for (Task t : tasks) {
            // Each finish decrements remaining, and the one reaching zero calls done().
            t.onFinishSignal.add(e -> {
                if (--remaining == 0) done();
            });
            t.start();
        }
    }
}
