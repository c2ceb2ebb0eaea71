package unnamed;

import java.util.ArrayList;

/** Jobs watched together: the finish callback runs once every added job has finished. */
public class JobGroup {
    public final ArrayList<WorkerJob> jobs = new ArrayList<>();
    public boolean watcher;
    public kotlin.jvm.functions.Function1 onFinish;
    public int remaining;

    public void setWatcher(boolean watcher) {
        this.watcher = watcher;
    }

    public void setOnFinishCallbackFun(kotlin.jvm.functions.Function1 callback) {
        onFinish = callback;
    }

    // Adds a job unless there is none (a script that started no job).
    public void addOrNot(WorkerJob job) {
        // A null job neither counts nor delays the finish.
        if (job == null) return;
        jobs.add(job);
        // The count rises before the finish hook is attached, so a job that is already finished
        // counts down at once.
        remaining++;
        Runnable one = () -> {
            // Fires only when the count reaches zero with watcher set; it fires again each time
            // later adds bring the count back to zero.
            if (--remaining == 0 && watcher && onFinish != null) onFinish.invoke(this);
        };
        if (job.isFinished()) one.run();
        else job.onFinishSignal.add(e -> one.run());
    }
}
