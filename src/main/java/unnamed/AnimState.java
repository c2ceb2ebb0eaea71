package unnamed;

// The state of an animated value: the value, its velocity and the frame times of its run.
public class AnimState {
    public final AnimConverter converter;
    public final MutableValue valueState;
    public AnimVector velocityVector;
    /**
     * Both frame times start at Long.MIN_VALUE.
     */
    public long finishedTimeNanos = Long.MIN_VALUE;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;

    public AnimState(AnimConverter converter, Object value, AnimVector velocity, int mask) {
        this.converter = converter;
        this.valueState = new MutableValue(value);
        // With no velocity given, this is a one-value zero vector. Mask is not read.
        this.velocityVector = velocity != null ? velocity : ((AnimVector) converter.toVector.invoke(value)).newVector();
    }
}
