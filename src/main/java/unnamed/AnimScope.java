package unnamed;

// One run of an animation: value and velocity now, its start, last frame and end times, and whether it runs.
public class AnimScope {
    public final MutableValue valueState;
    public final AnimConverter converter;
    public AnimVector velocityVector;
    public long lastFrameTimeNanos;
    public final Object targetValue;
    public final long startTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;
    /**
     * Starts as true, because a scope is made for a run that is already under way.
     */
    public final MutableValue runningState = new MutableValue(Boolean.TRUE);
    public final Object onCancel;

    public AnimScope(Object initialValue, AnimConverter converter, AnimVector initialVelocity, long lastFrameTimeNanos, Object targetValue, long startTimeNanos, Object onCancel) {
        // The value gets its own holder. The velocity is stored by reference, so changing that
        // vector changes this scope.
        this.valueState = new MutableValue(initialValue);
        this.converter = converter;
        this.velocityVector = initialVelocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }
}
