package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// A scene of the two cats; it may end only while the second cat runs a script.
public class ArenaSource {
    /**
     * Null until set.
     */
    public LandscapeActor cat2;
}
