package yo.lib.mp.window.edit;

import unnamed.EditRequest;
import unnamed.EditResult;
import unnamed.OneArgFunction;
import unnamed.ToggleOwner;
import unnamed.WorkerJob;

// Runs the landscape editor's requests and hands their results to the caller's callback.
public class EditLandscapeController {
    // The editor's pages, each made on first use by the init step of its index (EditLandscapeAction).
    public final unnamed.LazyValue[] pages = new unnamed.LazyValue[6];
    { for (int i = 0; i < 6; i++) pages[i] = new unnamed.LazyValue(new unnamed.EditLandscapeAction(this, i)); }
    /**
     * Indexes must match the init steps: 0 photo picker, 1 cutout, 2 eraser, 3 horizon, 4 pan, 5
     * sky edge. A mismatch breaks the cast.
     */
    public unnamed.CutoutViewModel getCutoutViewModel() { return (unnamed.CutoutViewModel) pages[1].getValue(); }
    public unnamed.EraserViewModel getEraserViewModel() { return (unnamed.EraserViewModel) pages[2].getValue(); }
    public Page getHorizonPage() { return (Page) pages[3].getValue(); }
    public Page getPanPage() { return (Page) pages[4].getValue(); }
    public SkyEdgePage getSkyEdgePage() { return (SkyEdgePage) pages[5].getValue(); }
    private static Page page(String name) { Page page = new Page(); page.name = name; return page; }
    public static Object _init_$lambda$0(EditLandscapeController c) { return new NativePickPhotoPage(); }
    public static Object _init_$lambda$1(EditLandscapeController c) { return new unnamed.CutoutViewModel(); }
    public static Object _init_$lambda$2(EditLandscapeController c) { return new unnamed.EraserViewModel(); }
    public static Object _init_$lambda$3(EditLandscapeController c) { return page("horizon"); }
    public static Object _init_$lambda$4(EditLandscapeController c) { return page("pan"); }
    public static Object _init_$lambda$5(EditLandscapeController c) { return SkyEdgePage.createDefault(); }

    // The editor's toggle changed: the controller's running request is dropped.
    public static Object handleToggle(EditLandscapeController controller, unnamed.ToggleOwner owner) {
        // Only the request task is dropped; a running result task is kept.
        controller.requestTask = null;
        return kotlin.Unit.INSTANCE;
    }

    public WorkerJob requestTask;
    public WorkerJob resultTask;

    // The request's task has finished: a failed one ends the edit with no result.
    public static Object onRequestTaskFinished(EditLandscapeController controller, EditRequest request, OneArgFunction callback, ToggleOwner event) {
        controller.requestTask = null;
        // On success nothing is called here; the callback fires only on failure, with null.
        if (!event.getJob().isSuccess()) callback.invoke(null);
        return kotlin.Unit.INSTANCE;
    }

    // The result's task has finished: the result goes to the callback when it succeeded.
    public static Object onResultTaskFinished(EditLandscapeController controller, EditResult result, OneArgFunction callback, ToggleOwner event) {
        controller.resultTask = null;
        // Always calls the callback: the result on success, null on failure.
        callback.invoke(event.getJob().isSuccess() ? result : null);
        return kotlin.Unit.INSTANCE;
    }

    public Object page;

    // A task of the controller finished: it is no longer the running one.
    public static Object handleJobFinish(WorkerJob job, EditLandscapeController controller, ToggleOwner event) {
        // Each slot is checked on its own and cleared only on a match, so a newer task in a slot
        // is left alone.
        if (controller.requestTask == job) controller.requestTask = null;
        if (controller.resultTask == job) controller.resultTask = null;
        return kotlin.Unit.INSTANCE;
    }

    public static Object openPage(EditLandscapeController controller, Page page) {
        // Replaces any open page without closing it; only one page is held.
        controller.page = page;
        return kotlin.Unit.INSTANCE;
    }

    // The open page reported back (error null when it ended well): it is closed.
    public static Object handlePageResult(EditLandscapeController controller, Page page, rs.core.RsError error) {
        // Errors are only logged; the close below happens either way.
        if (error != null) rs.core.MpLoggerKt.severe("edit page " + page.name + ": " + error);
        // Only the current page is cleared; a stale report leaves the open page in place.
        if (controller.page == page) controller.page = null;
        return kotlin.Unit.INSTANCE;
    }

    // The caller's callback for the edit's result (TaskDispatcher3 7 sets it).
    public unnamed.ComputeFunction resultCallback;

    // A view's manifest was loaded: the event takes its horizon level.
    public static Object onManifestLoaded(yo.lib.mp.model.landscape.LandscapeViewManifest manifest, unnamed.LandscapeEvent event) {
        // The level is copied as is, so -1 (none) reaches the event.
        event.value = manifest.horizonLevel;
        return kotlin.Unit.INSTANCE;
    }

    // The load failed: the callback gets no result.
    public static Object onLoadError(unnamed.ComputeFunction callback, rs.core.RsError error) {
        rs.core.MpLoggerKt.severe("edit landscape load error: " + error);
        // Logged first, then the callback gets null, as with a failed task.
        callback.invoke(null);
        return kotlin.Unit.INSTANCE;
    }

    public static Object withCallback(EditLandscapeController controller, unnamed.ComputeFunction callback) {
        // Replaces any earlier callback; only the last one is kept.
        controller.resultCallback = callback;
        return kotlin.Unit.INSTANCE;
    }

    // Fills the reference with the page open now.
    public static Object onDrawCommand(EditLandscapeController controller, unnamed.DrawCommand ref) {
        // Null when no page is open.
        ref.value = controller.page;
        return kotlin.Unit.INSTANCE;
    }
}
