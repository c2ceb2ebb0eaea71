package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Property factories.
 */
public final class CommonUtil {
    // One of the values at random (null when there is none).
    public static Object randomOf(Object[] values) {
        // An empty array gives null instead of the exception nextInt(0) would throw.
        return values.length == 0 ? null : values[Defaults.random.nextInt(values.length)];
    }

    // A random value from min to max (the third value, when not NaN, is returned as is).
    public static float randomBetween(float min, float max, float fixed) {
        // e.g. min 2, max 6 and a draw of 0.25 give 3; nextFloat stays below 1, so max itself is
        // never returned.
        return !Float.isNaN(fixed) ? fixed : min + Defaults.random.nextFloat() * (max - min);
    }

    public static AnimatedProperty property(Object value) {
        return new AnimatedProperty(value, null);
    }

    public static AnimatedProperty observedProperty(Object value, Function3 observer) {
        return new AnimatedProperty(value, observer);
    }

    // A level that is none of the arena's.
    public static final TrackSurface NO_LEVEL = new TrackSurface(null, "none", Float.NaN);

    // The area under the straight line from a to b (x is time, y speed: the distance covered).
    public static float segmentArea(Vector2F a, Vector2F b) {
        // Trapezoid area, e.g. a (0, 2) to b (4, 6) gives 4 × 8 × 0.5 = 16; with b before a the
        // area is negative.
        return (b.coords[0] - a.coords[0]) * (a.coords[1] + b.coords[1]) * 0.5f;
    }
}
