package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// The tractor's drive; it picks the location it drives on.
public class TractorScript extends ModeScript {
    public LandscapeActor target;
    /**
     * No location until selectLocation runs.
     */
    public BoneFrame location = BoneFrameConstants.NONE;

    public TractorScript() {
        super("tractor");
    }

    public void setTarget(LandscapeActor tractor) {
        target = tractor;
    }

    // The tractor drives on the road or below it, at random.
    public void selectLocation() {
        // Even odds for each, with a fresh pick on every call.
        location = Defaults.random.nextBoolean() ? LocationType.ROAD : LocationType.BELOW_ROAD;
    }
}
