package unnamed;

// Offsets packed as two floats in a long (x in the high half, y in the low half).
public final class OffsetMath {
    public static long pack(float x, float y) {
        // Raw bits keep the exact floats, NaN included; the mask keeps y's sign bits out of x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /**
     * Both axes scale alike: (2,-3) times 0.5 gives (1,-1.5).
     */
    public static long scale(long offset, float factor) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    // Keeps one axis of the offset: 1 the x axis, 2 the y axis.
    public static long project(int axis, long offset) {
        // Any axis other than 1 keeps y.
        return axis == 1 ? pack(x(offset), 0f) : pack(0f, y(offset));
    }

    /**
     * Adds axis by axis: (1,2) plus (3,-1) gives (4,1).
     */
    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }
}
