package unnamed;

import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// An effect shown next to an actor, played from its own spine object.
public class EffectActor extends LandscapeActor {
    public final SpineObject spine;

    public EffectActor(Partition partition, SpineObject spine) {
        super(partition, spine);
        this.spine = spine;
    }

    public void setWorldY(float worldY) {
        this.worldY = worldY;
    }

    public SpineTrackEntry setAnimation(int track, String name, boolean loop, boolean reset) {
        return spine.setAnimation(track, name, loop, reset);
    }
}
