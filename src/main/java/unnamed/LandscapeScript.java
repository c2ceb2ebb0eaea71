package unnamed;

/** A scene script that runs on the landscape beside the arena's own scenes (sled pulling, skating ...). */
public abstract class LandscapeScript extends ScriptBase {
    // Whether the script may run again after it finished.
    public boolean repeatable;

    public LandscapeScript(String name) {
        super(name);
    }

    // The script's clock (ms, advanced by tick), whether it has started and whether the landscape plays.
    public long currentTime;
    public boolean started;
    public boolean playing = true;

    @Override
    public void tick(long ms) {
        // The clock advances even before the start; onUpdate is only called once started is set.
        currentTime += ms;
        if (started) onUpdate(ms);
    }

    public void onUpdate(long elapsed) {
    }

    public void onStarted() {
        started = true;
    }

    // Whether the actor may switch to the named gait while the script runs.
    public boolean acceptsGait(String name) {
        // By default every gait is allowed.
        return true;
    }

    public void onPlaybackChanged(boolean enabled) {
        playing = enabled;
    }

    public void onDeactivate() {
    }

    @Override
    public void doFinish() {
        // Finishing always goes through onDeactivate.
        onDeactivate();
    }

    // Starts the actor's run animation as a step of the script.
    public void runAnimation(RunAnimationRequest request, Callback0 onDone) {
        startChild(request, onDone);
    }

    // The other person of the arena (grandma).
    public GrandmaActor getPartner() {
        return getArena().grandma;
    }
}
