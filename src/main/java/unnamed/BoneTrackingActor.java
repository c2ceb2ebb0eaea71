package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** An arena actor whose "height" bone follows another skeleton's bone (see SpineBoneAnimator). */
public class BoneTrackingActor extends ArenaActor {
    /**
     * Adds nothing to the arena actor but taking a village arena.
     */
    public BoneTrackingActor(VillageArena arena) {
        super(arena);
    }
}
