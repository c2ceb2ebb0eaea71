package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/** The scene of an arena as its scripts share it: the actor the view follows. */
public class SceneFocus {
    /**
     * Null until a script sets the actor the view follows.
     */
    public LandscapeActor mainActor;
    public final SceneWorld world = new SceneWorld();
}
