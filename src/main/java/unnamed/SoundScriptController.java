package unnamed;

import kotlin.jvm.functions.Function1;

/** Runs the scripts of a sound scene (startScripts) for its params; it can be paused and is released when done. */
public abstract class SoundScriptController {
    public final Object params;
    public boolean paused;
    public ActionCallback running;
    // The actor whose scripts these are (the grazing animal).
    public yo.lib.mp.gl.landscape.actor.LandscapeActor actor;

    public SoundScriptController(Object params) {
        this.params = params;
        // Only graze params carry an actor; with any other params it stays null.
        if (params instanceof GrazeParams) actor = ((GrazeParams) params).actor;
    }

    public Object getParams() {
        return params;
    }

    public abstract void startScripts();

    public abstract void release();

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    // Starts the script; onFinish is told the script when it ends.
    public void runScript(ActionCallback script, Function1 onFinish) {
        // Only the latest script is kept in running.
        running = script;
        // The actor is set before loading starts.
        script.actor = actor;
        // The callback gets the script, not the finish event.
        if (onFinish != null) script.onFinish.add(e -> onFinish.invoke(script));
        script.startLoading();
    }
}
