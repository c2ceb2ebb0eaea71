package yo.lib.mp.model;

import unnamed.ToggleOwner;
import unnamed.WorkerJob;

// Loads the remote config; its load job's end finishes this task with the job's outcome.
public class RemoteConfigLoadTask extends WorkerJob {
    public WorkerJob loadJob;

    public static kotlin.Unit onLoadFinish(RemoteConfigLoadTask task, ToggleOwner event) {
        WorkerJob job = event.getJob();
        if (job.isSuccess()) task.done();
        else task.errorFinish(job.getError());
        return kotlin.Unit.INSTANCE;
    }
}
