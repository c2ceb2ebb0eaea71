package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/** An actor seen as the runner of its scripts and its walk: it starts scripts, takes the walk's step events and its exit. */
public interface ScriptRunner {
    void runScript(ActionCallback script);

    // A "step" event of the walk animation.
    void onStep();

    // The actor's exit sequence has ended.
    void exited();

    void setGaitName(String name);

    /**
     * This delegates to the actor's own runScript and adds no behaviour of its own.
     */
    static void runScript(LandscapeActor actor, ActionCallback script) {
        actor.runScript(script);
    }
}
