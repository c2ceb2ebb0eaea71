package unnamed;

/**
 * Dp-valued float helpers: bitwise-consistent equality and the "N.dp" text form.
 */
public final class FloatUtil {
    public static boolean equal(float a, float b) {
        // Unlike ==, NaN equals NaN here and 0f differs from -0f.
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
