package unnamed;

import java.util.ArrayList;

// Tasks run together; it finishes when the last one has.
public class TaskGroup extends WorkerJob {
    public final ArrayList<WorkerJob> tasks = new ArrayList<>();

    public static void onChildFinish(TaskGroup group, WorkerJob child) {
        group.tasks.remove(child);
        // The finished check keeps done() from running twice if the list empties again.
        if (group.tasks.isEmpty() && !group.isFinished()) group.done();
    }
}
