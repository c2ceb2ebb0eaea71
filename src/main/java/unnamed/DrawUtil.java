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
        // E.g. count 3, itemSize 10, available 50, divisor 4 gives 5. A zero divisor gives
        // infinity or NaN.
        return (available - count * itemSize) / divisor;
    }

    // The next cell position: one cell and gap further in the given direction (1 or -1).
    public static float advance(float itemSize, float gap, float direction, float x) {
        // E.g. x 0, itemSize 10, gap 5, direction -1 gives -15.
        return x + (itemSize + gap) * direction;
    }

    // Dp to whole pixels in the scope's density.
    public static int roundToPx(MeasureContext scope, float dp) {
        // Math.round rounds halves up: 2.5 px gives 3, and -2.5 gives -2.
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

    // Draws target at topLeft (x and y float bits packed in a long) moved by the scope's transform;
    // mask bit 8 means the alpha is the default (1).
    public static void draw$default(DrawScope scope, DrawTarget target, long topLeft, long size, float alpha, ClipShape clip, int blendMode, int mask) {
        if ((mask & 8) != 0) alpha = 1f;
        CanvasTransform t = scope.context.state.transform;
        // The high 32 bits hold x and the low 32 bits y; the int cast keeps the low half.
        target.draw(scope, Float.intBitsToFloat((int) (topLeft >>> 32)) + t.x, Float.intBitsToFloat((int) topLeft) + t.y, alpha, clip);
    }

    // The value t of the way from a to b (t from 0 to 1); a NaN t gives the fallback.
    public static float interpolate(float a, float b, float t, float fallback) {
        if (Float.isNaN(t)) return fallback;
        // A t outside 0 to 1 extrapolates: a 0, b 10, t 1.5 gives 15.
        return a + (b - a) * t;
    }

    // Adds the option to the list and gives a new one to fill.
    public static Option addAndCreate(java.util.ArrayList list, Option option) {
        list.add(option);
        return new Option();
    }
}
