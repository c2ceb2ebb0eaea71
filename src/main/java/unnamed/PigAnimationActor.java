package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

// A pig script that plays one animation and ends when it completes.
public class PigAnimationActor extends PigActor {
    public final String animation;

    public PigAnimationActor(String animation) {
        super("PigAnimationActor");
        this.animation = animation;
    }

    @Override
    public SpineTrackEntry createTrackEntry() {
        SpineTrackEntry entry = animationPlayer().playAnimation(0, new AnimationParams(animation, false, false));
        // A listener only when the animation started; a null entry is returned as is.
        if (entry != null) entry.setListener(new AnimationEventListener(21, entry, this));
        return entry;
    }
}
