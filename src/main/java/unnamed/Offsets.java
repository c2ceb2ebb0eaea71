package unnamed;

// Offsets packed as two floats in a long.
public final class Offsets {
    /**
     * Same sum as OffsetMath.plus, axis by axis.
     */
    public static long plus(long a, long b) {
        return OffsetMath.pack(OffsetMath.x(a) + OffsetMath.x(b), OffsetMath.y(a) + OffsetMath.y(b));
    }
}
