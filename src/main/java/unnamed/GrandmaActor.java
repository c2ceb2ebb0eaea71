package unnamed;

/** Grandma of the village arena. */
public class GrandmaActor extends Grandma {
    // Set while she is taken by a script of her own.
    public boolean busy;

    public GrandmaActor(VillageArena arena) {
        super(arena);
        name = "grandma";
        spineDir = "grandma";
        spineName = "grandma";
        isPerson = true;
        // Her idle life (launchActors starts it): she wanders, and again once each wander ends.
        routine = new ActorRoutine() {
            @Override
            public ActionCallback next(yo.lib.mp.gl.landscape.arena.ArenaActor actor) {
                // A new WanderScript each time, so nothing carries over from the last wander.
                return new WanderScript(0);
            }
        };
    }

    // Reacts to something that happened near her (a party of grandpa's): unless busy, she plays her reaction once.
    public void react() {
        // While she is busy or after disposal, the reaction is dropped, not queued.
        if (busy || isDisposed()) return;
        GaitActor.playMainAnimation(this, "react", 2);
    }

    /** Runs a script on her; the callback runs once it has finished. */
    public void runScript(ActionCallback script, Callback0 onDone) {
        // busy is set before the script starts, so react stays silent throughout. It clears when
        // the script finishes, before onDone runs.
        busy = true;
        script.onFinish.add(e -> {
            busy = false;
            // onDone may be null.
            if (onDone != null) onDone.invoke();
        });
        runScript(script);
    }
}
