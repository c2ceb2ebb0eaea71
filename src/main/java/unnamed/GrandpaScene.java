package unnamed;

import rs.lib.mp.spine.SpineObject;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/** A scene script that grandpa plays in the arena. */
public abstract class GrandpaScene extends ArenaHost {
    public GrandpaScene(String name) {
        super(name);
    }

    /**
     * Gives the host's spine object under a shorter name for grandpa scenes.
     */
    public SpineObject getSpine() {
        return getSpineObject();
    }
}
