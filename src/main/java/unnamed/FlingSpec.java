package unnamed;

/**
 * A fling that slows down by friction: the velocity decays as exp(-friction * t) and the value
 * moves by the integral of it; it ends when the velocity falls below the threshold. The target is
 * not used: a fling ends where its momentum takes it.
 */
public class FlingSpec {
    public final float friction;
    public final float threshold;

    public FlingSpec(float friction, float threshold) {
        this.friction = friction;
        this.threshold = threshold;
    }

    public long getDurationNanos(AnimVector initial, AnimVector target, AnimVector velocity) {
        float v = Math.abs(velocity.value);
        // At or below the threshold the fling has already ended, so the duration is zero.
        if (v <= threshold) return 0L;
        // This is the time for v·exp(-friction·t) to fall to the threshold. With v 1000, threshold
        // 10 and friction 2 it is ln(100)/2, about 2.3 s.
        return (long) (Math.log(v / threshold) / friction * 1e9);
    }

    public Object getValueFromNanos(long nanos, AnimVector initial, AnimVector target, AnimVector velocity) {
        double t = nanos / 1e9;
        // The total travel tends to velocity/friction, e.g. 1000/2 = 500 past the start.
        return new AnimVector((float) (initial.value + velocity.value / friction * (1 - Math.exp(-friction * t))));
    }

    public Object getVelocityFromNanos(long nanos, AnimVector initial, AnimVector target, AnimVector velocity) {
        return new AnimVector((float) (velocity.value * Math.exp(-friction * nanos / 1e9)));
    }
}
