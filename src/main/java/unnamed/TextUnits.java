package unnamed;

// Text sizes packed in a long: the unit type in bits 32-39 (1 sp, 2 em), the float value in the low 32 bits.
public final class TextUnits {
    public static long type(long unit) {
        // The bits stay in place rather than being shifted down, so sp reads as 1L << 32, not 1.
        return unit & 0xFF00000000L;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static long pack(long type, float value) {
        // The mask stops a negative float from sign-extending into the type bits: -1f is
        // 0xBF800000, which would otherwise spread to 0xFFFFFFFFBF800000.
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
