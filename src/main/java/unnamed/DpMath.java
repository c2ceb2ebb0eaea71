/*
 * Float.compare orders NaN above every value and -0f below 0f.
 */
package unnamed;

/**
 * Dp comparison.
 */
public final class DpMath {
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
