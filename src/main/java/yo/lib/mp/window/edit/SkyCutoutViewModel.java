package yo.lib.mp.window.edit;

import unnamed.Callback0;
import unnamed.EraseTask;
import unnamed.EventSignal;
import unnamed.OpenViewHandler;
import unnamed.PhotoData;
import unnamed.ViewArguments;
import unnamed.ViewModelBase;

/**
 * The sky cutout step of the landscape editor: runs the sky inference (an erase task) on the
 * photo, telling onInferenceTaskStart listeners of each task, and opens the next view when asked.
 */
public class SkyCutoutViewModel extends ViewModelBase {
    // The server's sky mask has come (or failed): the cutout goes on to the next step when it succeeded.
    public static Object onInferenceFinish(SkyCutoutViewModel model, yo.lib.mp.model.server.ml.SkyMaskInferenceServerTask task, unnamed.ToggleOwner event) {
        // A failed inference leaves the model unfinished and the callback uncalled.
        if (task.isSuccess()) model.finish();
        return kotlin.Unit.INSTANCE;
    }

    private final EventSignal onInferenceTaskStart = new EventSignal(false);
    public PhotoData photo;
    public String viewId;
    public ViewArguments viewArgs;
    public Callback0 _callback;
    public boolean finished;

    public EventSignal getOnInferenceTaskStart() {
        return onInferenceTaskStart;
    }

    // Starts the inference on the photo.
    public EraseTask startInference() {
        EraseTask task = new EraseTask(photo, true);
        // Listeners are told before start, so they can attach to the task before it runs.
        onInferenceTaskStart.dispatch(task);
        task.start();
        return task;
    }

    public void beforeOpenView(String viewId, ViewArguments args, ViewArguments extraArgs, OpenViewHandler handler) {
        this.viewId = viewId;
        this.viewArgs = args;
        // Extra values overwrite same-named ones and change the caller's args object itself.
        if (extraArgs != null) args.values.putAll(extraArgs.values);
    }

    public void set_callback(Callback0 callback) {
        _callback = callback;
    }

    public void finish() {
        finished = true;
        // finished is set even with no callback; a later set_callback does not call back.
        if (_callback != null) _callback.invoke();
    }
}
