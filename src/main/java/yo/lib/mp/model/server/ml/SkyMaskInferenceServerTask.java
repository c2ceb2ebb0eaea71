package yo.lib.mp.model.server.ml;

import unnamed.ToggleOwner;
import unnamed.WorkerJob;

// Asks the server for a sky mask; the result comes when its load finishes.
public class SkyMaskInferenceServerTask extends WorkerJob {
    // The inference request has finished: the task ends as the request did.
    public static Object onRequestFinish(unnamed.InferenceRequest request, SkyMaskInferenceServerTask task, ToggleOwner event) {
        // No event, or an event with no job, counts as success.
        WorkerJob job = event != null ? event.getTask() : null;
        if (job != null && job.getError() != null) task.errorFinish(job.getError());
        else task.done();
        return kotlin.Unit.INSTANCE;
    }

    public WorkerJob loadTask;

    public static Object onLoadFinished(SkyMaskInferenceServerTask task, ToggleOwner event) {
        // Overwrites any earlier load task; a null event clears it.
        task.loadTask = event != null ? event.getTask() : null;
        return kotlin.Unit.INSTANCE;
    }
}
