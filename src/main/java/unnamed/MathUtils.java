package unnamed;

/** Small numeric helpers. */
public final class MathUtils {
    /** One step of a data-class hash: (hash + Float.hashCode(value)) * multiplier. */
    public static int addFloatHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Maps value linearly from [inMin, inMax] to [outMin, outMax]. */
    public static float mapRange(float value, float inMin, float inMax, float outMin, float outMax) {
        return outMin + (value - inMin) / (inMax - inMin) * (outMax - outMin);
    }
}
