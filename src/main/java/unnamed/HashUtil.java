package unnamed;

/**
 * Folds one float field into a running hash: (hash + bits) * multiplier.
 */
public final class HashUtil {
    public static int combine(float value, int hash, int multiplier) {
        // floatToIntBits maps every NaN to one value, so all NaNs hash alike.
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }
}
