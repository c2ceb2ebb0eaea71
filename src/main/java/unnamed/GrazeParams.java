package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/** What a grazing animal's sound scene needs: the animal, the side it grazes on (1 left), whether it has grazed already, its sound tracks. */
public class GrazeParams {
    public final LandscapeActor actor;
    public final TrackStack trackStack;
    /**
     * 1 means left; the graze scripts treat any other value as right.
     */
    public int side;
    /**
     * Set by GrazeSoundListener once the graze sound starts.
     */
    public boolean started;

    public GrazeParams(LandscapeActor actor, TrackStack trackStack, int side) {
        this.actor = actor;
        this.trackStack = trackStack;
        this.side = side;
    }

    public TrackStack getTrackStack() {
        return trackStack;
    }
}
