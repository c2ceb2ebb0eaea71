package unnamed;

// Offset arithmetic (two floats packed in a long).
public final class jh3 {
    /**
     * a minus b per component: (5, 3) minus (2, 1) is (3, 2).
     */
    public static long d(long a, long b) {
        return OffsetMath.pack(OffsetMath.x(a) - OffsetMath.x(b), OffsetMath.y(a) - OffsetMath.y(b));
    }

    public static long e(long a, long b) {
        return OffsetMath.plus(a, b);
    }
}
