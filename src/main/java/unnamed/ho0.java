package unnamed;

// Offset conversions.
public final class ho0 {
    // A float offset rounded to an integer one.
    public static long X(long offset) {
        // Each axis is rounded half up, so (1.5, -1.5) becomes (2, -1).
        return k82.pack(Math.round(OffsetMath.x(offset)), Math.round(OffsetMath.y(offset)));
    }
}
