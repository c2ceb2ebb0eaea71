package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** A butterfly, moth or firefly of the village arena. */
public class FlyingInsect extends ArenaActor {
    public final InsectKind kind;

    public FlyingInsect(VillageArena arena, InsectKind kind) {
        super(arena);
        this.kind = kind;
    }

    public InsectKind getKind() {
        return kind;
    }

    // Back to the start: no activity, tracks emptied, setup pose.
    public void reset() {
        // Activity is restarted before resetSpine, so the pose resetSpine sets is the one that
        // remains.
        restartActivity();
        resetSpine();
    }
}
