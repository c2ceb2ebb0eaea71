/*
 * Adjusts and applies constraints read through Dimensions. An unbounded value stays unbounded, and
 * finite ones never drop below zero.
 */
package unnamed;

/**
 * Operations on packed constraints.
 */
public final class ConstraintsUtil {
    private static int add(int value, int delta) {
        return value == ConstraintValues.INFINITY ? value : Math.max(0, value + delta);
    }

    // Shrinks or grows the constraints by dw horizontally and dh vertically.
    public static long offset(int dw, int dh, long c) {
        // For example, max width 100 and min width 10 with dw -20 give 80 and 0.
        return ConstraintValues.pack(add(Dimensions.minWidth(c), dw), add(Dimensions.maxWidth(c), dw),
                add(Dimensions.minHeight(c), dh), add(Dimensions.maxHeight(c), dh));
    }

    public static int constrainWidth(int width, long c) {
        // The max is applied first, so a min above the max wins. With min 50, max 200 and width
        // 300, the result is 200.
        return Math.max(Dimensions.minWidth(c), Math.min(Dimensions.maxWidth(c), width));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(Dimensions.minHeight(c), Math.min(Dimensions.maxHeight(c), height));
    }
}
