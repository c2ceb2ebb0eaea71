package unnamed;

// Number helpers.
public final class MathUtil {
    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    // A random whole number from the range's start up to (not including) its end.
    public static long randomIn(Range range) {
        return (long) range.start + (long) (Randoms.DEFAULT.nextDouble() * (range.end - range.start));
    }

    // Maps value from [inMin, inMax] onto [outMin, outMax] (not clamped).
    public static float map(float value, float inMin, float inMax, float outMin, float outMax) {
        return outMin + (value - inMin) / (inMax - inMin) * (outMax - outMin);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
