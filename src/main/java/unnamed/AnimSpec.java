package unnamed;

// How an animation moves from an initial to a target value: duration, value and velocity at a time.
public interface AnimSpec {
    /**
     * Initial, target and velocity are the run's vectors, and times are nanoseconds.
     */
    long getDurationNanos(AnimVector initial, AnimVector target, AnimVector velocity);

    Object getValueFromNanos(long nanos, AnimVector initial, AnimVector target, AnimVector velocity);

    Object getVelocityFromNanos(long nanos, AnimVector initial, AnimVector target, AnimVector velocity);
}
