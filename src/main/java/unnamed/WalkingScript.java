package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/** A script that walks its actor to a place of the arena, facing a direction at the end. */
public interface WalkingScript {
    /**
     * The callback runs after the actor reaches frame and turns to direction.
     */
    void walkTo(BoneFrame frame, int direction, Callback0 callback);

    LandscapeActor getActor();
}
