package yo.lib.mp.window.edit;

import unnamed.EditRequest;
import unnamed.EditResult;
import unnamed.OneArgFunction;
import unnamed.ToggleOwner;
import unnamed.WorkerJob;

// Runs the landscape editor's requests and hands their results to the caller's callback.
public class EditLandscapeController {
    // The editor's toggle changed: the controller's running request is dropped.
    public static Object handleToggle(EditLandscapeController controller, unnamed.ToggleOwner owner) {
        controller.requestTask = null;
        return kotlin.Unit.INSTANCE;
    }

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

    public Page page;

    // A task of the controller finished: it is no longer the running one.
    public static Object handleJobFinish(WorkerJob job, EditLandscapeController controller, ToggleOwner event) {
        if (controller.requestTask == job) controller.requestTask = null;
        if (controller.resultTask == job) controller.resultTask = null;
        return kotlin.Unit.INSTANCE;
    }

    public static Object openPage(EditLandscapeController controller, Page page) {
        controller.page = page;
        return kotlin.Unit.INSTANCE;
    }

    // The open page reported back (error null when it ended well): it is closed.
    public static Object handlePageResult(EditLandscapeController controller, Page page, rs.core.RsError error) {
        if (error != null) rs.core.MpLoggerKt.severe("edit page " + page.name + ": " + error);
        if (controller.page == page) controller.page = null;
        return kotlin.Unit.INSTANCE;
    }
}
