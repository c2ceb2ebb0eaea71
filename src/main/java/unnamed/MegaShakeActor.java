package unnamed;

import rs.lib.mp.spine.SpineObject;

// The "mega shake" scene: the body, a partner and an effect each play a clip of the shake state.
public abstract class MegaShakeActor extends BaseActor {
    public MegaShakeActor(String name) {
        super(name);
    }

    public final Waypoints waypoints = new Waypoints();

    public Waypoints getWaypoints() {
        return waypoints;
    }

    public abstract String bodyAnimationName(int state);

    public abstract String partnerAnimationName(int state);

    // Null when the state has no effect.
    public abstract String effectAnimationName(int state);

    public abstract SpineObject getPartner();

    public abstract EffectActor getEffect();
}
