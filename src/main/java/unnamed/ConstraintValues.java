package unnamed;

/**
 * Packs layout constraints (min/max width and height) into a long, 16 bits each; 0xFFFF stands
 * for an unbounded maximum (Integer.MAX_VALUE).
 */
public final class ConstraintValues {
    public static final int INFINITY = Integer.MAX_VALUE;

    private static long field(int value) {
        // Clamps into 0..0xFFFF; 65535 and up, e.g. 70000, reads back as INFINITY, and negatives
        // become 0.
        return value >= 0xFFFF ? 0xFFFFL : Math.max(0, value);
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    public static int unpack(long constraints, int index) {
        // Index 0..3 picks minWidth, maxWidth, minHeight, maxHeight; e.g. index 2 shifts by 32
        // bits.
        int v = (int) (constraints >>> (16 * index) & 0xFFFF);
        return v == 0xFFFF ? INFINITY : v;
    }
}
