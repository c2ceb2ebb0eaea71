package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/** A person of a scene (the engineer, the gentleman on the bench): where it is, its look and its commands. */
public class ManActor extends LandscapeActor {
    public ActorStyle style;
    public boolean stationary;
    public boolean walking = true;
    public boolean initialized;
    public ActorPlace place = ActorPlace.NONE;
    public final ManAnimator animator = new ManAnimator(this);
    public final java.util.ArrayList<Object> commands = new java.util.ArrayList<>();

    public ManActor(String kind) {
        super(new Partition(kind), new rs.lib.mp.spine.SpineObject(0));
    }

    // Wears the style's skin and stands in the default pose.
    public void initialize() {
        initialized = true;
        if (style != null && spineObject != null) spineObject.getSkeleton().setSkin(style.skin);
        resetPose();
    }

    public void resetPose() {
        if (spineObject != null) spineObject.getSkeleton().setToSetupPose();
    }

    public ManAnimator getAnimator() {
        return animator;
    }

    public ActorPlace getPlace() {
        return place;
    }

    public void setPlace(ActorPlace place) {
        this.place = place;
    }

    public void clearCommands() {
        commands.clear();
    }
}
