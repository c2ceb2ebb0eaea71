package unnamed;

// A value at a fraction (0..1) of an animation.
public class AnimationKeyframe {
    /**
     * 0 is the start of the animation and 1 its end.
     */
    public final float fraction;
    public final Object value;

    public AnimationKeyframe(float fraction, Object value) {
        this.fraction = fraction;
        this.value = value;
    }
}
