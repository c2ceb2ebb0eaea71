package yo.lib.mp.gl.landscape.arena;

import rs.lib.mp.spine.SpineObject;
import unnamed.Partition;
import unnamed.SoundContext;

/** An arena actor drawn by a spine object that plays its sounds through the scene's sound context. */
public abstract class ArenaSpineObject extends ArenaSpineActor {
    /**
     * Made per object at construction and public, so a caller can replace it; every object starts
     * with a separate context.
     */
    public SoundContext soundContext = new SoundContext(null);

    public ArenaSpineObject(Partition partition, SpineObject spine) {
        super(partition, spine);
    }
}
