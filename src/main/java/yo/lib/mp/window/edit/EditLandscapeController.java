package yo.lib.mp.window.edit;

import unnamed.EditRequest;
import unnamed.EditResult;
import unnamed.OneArgFunction;
import unnamed.ToggleOwner;
import unnamed.WorkerJob;

// Runs the landscape editor's requests and hands their results to the caller's callback.
public class EditLandscapeController {
    public WorkerJob requestTask;
    public WorkerJob resultTask;

    // The request's task has finished: a failed one ends the edit with no result.
    public static Object onRequestTaskFinished(EditLandscapeController controller, EditRequest request, OneArgFunction callback, ToggleOwner event) {
        controller.requestTask = null;
        if (!event.getJob().isSuccess()) callback.invoke(null);
        return kotlin.Unit.INSTANCE;
    }

    // The result's task has finished: the result goes to the callback when it succeeded.
    public static Object onResultTaskFinished(EditLandscapeController controller, EditResult result, OneArgFunction callback, ToggleOwner event) {
        controller.resultTask = null;
        callback.invoke(event.getJob().isSuccess() ? result : null);
        return kotlin.Unit.INSTANCE;
    }
}
