package unnamed;

public final class DrawUtil {
    private DrawUtil() {}

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String describe(String prefix, String value) {
        return prefix + value;
    }
    public static String join(String a, String b) {
        return a + b;
    }

    // The gap after each of count cells so that they fill the available width.
    public static float computeGap(float count, float itemSize, float available, float divisor) {
        return (available - count * itemSize) / divisor;
    }

    // The next cell position: one cell and gap further in the given direction (1 or -1).
    public static float advance(float itemSize, float gap, float direction, float x) {
        return x + (itemSize + gap) * direction;
    }

    // Dp to whole pixels in the scope's density.
    public static int roundToPx(MeasureContext scope, float dp) {
        return Math.round(scope.toPx(dp));
    }

    public static String format(long value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String append(String a, String b) {
        return a + b;
    }
}
