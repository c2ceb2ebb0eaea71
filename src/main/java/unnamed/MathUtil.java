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
}
