package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// A script that can put its actor back on its feet.
public interface ActorStandController {
    /**
     * This is the actor the script would put back on its feet.
     */
    LandscapeActor getActor();
}
