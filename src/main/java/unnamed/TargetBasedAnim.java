/*
 * Precomputes everything once. The constructor converts the initial and target values to vectors,
 * takes initialVector.newVector() when no start velocity is given, and asks the spec for the
 * duration. Value and velocity queries then pass those vectors to the spec, and values are
 * converted back through the converter.
 */
package unnamed;

// An animation from an initial to a target value by a spec; values go through the converter.
public class TargetBasedAnim implements Anim {
    public final AnimSpec spec;
    public final AnimConverter converter;
    public final Object initialValue;
    public final Object targetValue;
    public final AnimVector initialVector;
    public final AnimVector targetVector;
    public final AnimVector initialVelocity;
    public final long durationNanos;

    public TargetBasedAnim(AnimSpec spec, AnimConverter converter, Object initialValue, Object targetValue, AnimVector initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVector = (AnimVector) converter.toVector.invoke(initialValue);
        this.targetVector = (AnimVector) converter.toVector.invoke(targetValue);
        this.initialVelocity = initialVelocity != null ? initialVelocity : initialVector.newVector();
        // Uses this.initialVelocity, the defaulted one, rather than the parameter, which may be
        // null.
        this.durationNanos = spec.getDurationNanos(initialVector, targetVector, this.initialVelocity);
    }

    @Override
    public long durationNanos() {
        return durationNanos;
    }

    @Override
    public Object valueFromNanos(long t) {
        // At or past the duration, targetValue itself is returned instead of a value converted
        // back from a vector.
        if (isFinishedFromNanos(t)) return targetValue;
        return converter.fromVector.invoke(spec.getValueFromNanos(t, initialVector, targetVector, initialVelocity));
    }

    @Override
    public AnimVector velocityFromNanos(long t) {
        // Once finished, the velocity is a fresh vector from newVector rather than the spec's
        // value.
        if (isFinishedFromNanos(t)) return initialVelocity.newVector();
        return (AnimVector) spec.getVelocityFromNanos(t, initialVector, targetVector, initialVelocity);
    }

    @Override
    public boolean isFinishedFromNanos(long t) {
        // With durationNanos at 300000000, a t of exactly 300000000 already counts as finished.
        return t >= durationNanos;
    }

    @Override
    public boolean isInfinite() {
        // The duration is a fixed number taken from the spec, so this animation is never infinite.
        return false;
    }

    @Override
    public AnimConverter converter() {
        return converter;
    }

    @Override
    public Object targetValue() {
        return targetValue;
    }
}
