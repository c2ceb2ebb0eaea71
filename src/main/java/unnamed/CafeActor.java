package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** A visitor of the cafe: drawn at a screen position while seated, otherwise walking in the world. */
public class CafeActor extends ArenaActor {
    public boolean seated;
    public boolean idle;
    public boolean canMove = true;
    public ActorLocation location;

    public CafeActor(VillageArena arena) {
        super(arena);
    }

    // While seated the actor is drawn at a fixed screen position, not projected from the world.
    public void setScreenX(float x) {
        // Projection is switched off before the position is set, so x is taken as a screen
        // coordinate.
        setProjected(false);
        setX(x);
    }

    public void setScreenY(float y) {
        setProjected(false);
        setY(y);
    }

    /**
     * Only stores the flag; the screen position is set separately.
     */
    public void setSeated(boolean seated) {
        this.seated = seated;
    }

    public void setIdle(boolean idle) {
        this.idle = idle;
    }
}
