package unnamed;

/**
 * A step of a scene script: started on its first frame, updated every tick with the elapsed
 * seconds, and ended with reset() (or finish()), which lets the script's queue go on.
 */
public abstract class BaseCommand extends ScriptElement {
    public boolean started;

    public void start() {
    }

    public void update(float delta) {
    }

    // Ends the step.
    public void reset() {
        dispose();
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public String getScriptName() {
        return getName();
    }

    @Override
    public void finish() {
        super.finish();
        dispose();
    }

    @Override
    public void onFrame() {
        // onFrame comes every frame; the started flag makes start() run once, on the first frame
        // only.
        if (started) return;
        started = true;
        start();
    }

    @Override
    public void tickWithDelta(float delta) {
        // Once reset() or finish() has disposed the step, it gets no more updates.
        if (!disposed) update(delta);
    }

    public ActionCallback getScript() {
        return script;
    }

    public ArenaActions getScriptActor() {
        return (ArenaActions) script.getActor();
    }
}
