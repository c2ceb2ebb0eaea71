package unnamed;

/** Rounding to whole numbers (halves up). */
public final class Rounding {
    public static long roundToLong(float x) {
        // Math.round would silently give 0 for NaN, so NaN is rejected instead.
        if (Float.isNaN(x)) throw new IllegalArgumentException("Cannot round NaN value.");
        // Halves round up: 2.5 gives 3 and -2.5 gives -2.
        return Math.round((double) x);
    }
}
