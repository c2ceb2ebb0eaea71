/*
 * Starts children in the order added; a child added in successive mode waits until the one before
 * it finishes, others start at once. Each started child gets a one-time finish listener that lets
 * the group start more or check completion. The first child error becomes the group's error, but
 * remaining children still run.
 */
package unnamed;

import java.util.ArrayList;

// A job made of child jobs, run together or one after another ("successive"); it finishes when all children have.
public class GeoJob extends Task {
    public final ArrayList<WorkerJob> children = new ArrayList<>();
    public final ArrayList<Boolean> successive = new ArrayList<>();
    private int next;

    public void add(WorkerJob job) {
        add(job, false, null);
    }

    public void add(WorkerJob job, boolean unused) {
        add(job, unused, null);
    }

    // Called when a child has finished, before the group looks at the next one.
    public void doChildFinish(WorkerJob child) {
    }

    public void add(WorkerJob job, boolean unused, String mode) {
        children.add(job);
        successive.add("successive".equals(mode));
    }

    @Override
    public void doStart() {
        startNext();
    }

    private void startNext() {
        while (next < children.size()) {
            final WorkerJob child = children.get(next);
            // Looks at the next child's flag: with modes [none, successive], the loop returns
            // after starting child 0 until child 0 finishes.
            boolean waits = next + 1 < children.size() && successive.get(next + 1);
            next++;
            // Children already finished or failed get no listener and are not started.
            if (child.getError() == null && !child.isFinished) {
                child.onFinishSignal.addOnce(e -> onChildFinish(child));
                if (!child.isStarted) child.start();
            }
            if (waits && !child.isFinished) return;
        }
        checkDone();
    }

    private void onChildFinish(WorkerJob child) {
        doChildFinish(child);
        if (child.getError() != null && getError() == null) setError(child.getError());
        // Only the finish of the most recently started child resumes starting.
        if (next < children.size() && children.get(next - 1) == child) {
            startNext();
        } else {
            checkDone();
        }
    }

    private void checkDone() {
        // The isFinished check keeps done from running twice.
        if (isFinished || next < children.size()) return;
        for (WorkerJob c : children) {
            if (!c.isFinished) return;
        }
        done();
    }
}
