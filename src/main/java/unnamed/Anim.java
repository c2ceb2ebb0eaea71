package unnamed;

// An animation: its value and velocity at a play time, its duration and end.
public interface Anim {
    /**
     * Every time here is nanoseconds of play time.
     */
    long durationNanos();

    Object valueFromNanos(long playTimeNanos);

    AnimVector velocityFromNanos(long playTimeNanos);

    boolean isFinishedFromNanos(long playTimeNanos);

    boolean isInfinite();

    AnimConverter converter();

    Object targetValue();
}
