/*
 * Keeps one actor, set once at construction and never replaced, and returns it from
 * getTargetActor.
 */
package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// Starts scripts on its target actor.
public class ScriptLauncher {
    public final LandscapeActor targetActor;

    public ScriptLauncher(LandscapeActor targetActor) {
        this.targetActor = targetActor;
    }

    public LandscapeActor getTargetActor() {
        return targetActor;
    }
}
