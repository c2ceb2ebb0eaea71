package unnamed;

/** A keyframe of a curve: the value (a float) at a position along it. */
public class KeyPoint extends AnimationKeyframe {
    public KeyPoint(float position, float value) {
        // Both floats go to the base keyframe unchanged.
        super(position, value);
    }
}
