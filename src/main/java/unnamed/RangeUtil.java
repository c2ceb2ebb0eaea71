package unnamed;

public final class RangeUtil {
    private RangeUtil() {
    }

    // A random point of the range (start included, end excluded).
    public static float pointIn(MutableRange range) {
        // Range 2 to 4 gives values from 2 up to but not including 4; the value comes from
        // Math.random, not from RandomSource.
        return range.start + (float) Math.random() * (range.end - range.start);
    }
}
