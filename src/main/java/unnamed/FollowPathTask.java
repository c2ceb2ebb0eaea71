package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A creature goes along its path: the steps run one after another; a detached one runs on without its leader. */
public class FollowPathTask extends Task {
    public final Creature creature;
    public final ArrayList<Task> steps;
    public boolean isDetached;
    public int index;

    public FollowPathTask(Creature creature, List<Task> steps) {
        this.creature = creature;
        // Copied, so later changes to the caller's list leave the path alone.
        this.steps = new ArrayList<>(steps);
        autoFinish = false;
    }

    @Override
    public void doRun() {
        next();
    }

    private void next() {
        // A finished task starts no further step.
        if (isFinished()) return;
        if (index >= steps.size()) {
            done();
            return;
        }
        Task step = steps.get(index++);
        // The listener is added before start, so a step that finishes within start still advances.
        step.onFinishSignal.add(e -> next());
        step.start();
    }
}
