package unnamed;

// Array and pick helpers; an instance is a numbered level or condition.
public final class ArrayUtils {
    /**
     * The list is backed by the array: writes go through to it, and its size can't change.
     */
    public static java.util.List asList(Object[] values) {
        return java.util.Arrays.asList(values);
    }

    /**
     * The shared instance of kind 0.
     */
    public static final ArrayUtils DEFAULT_LEVEL = new ArrayUtils(0);
    public final int kind;

    public ArrayUtils(int kind) {
        this.kind = kind;
    }

    // A random element of the array, or null when it is empty.
    // A random float in [min, max); the third argument (NaN when unused) is the Kotlin default mask's placeholder.
    public static float randomRange(float min, float max, float unused) {
        // Example: min 2, max 6 and a draw of 0.5 give 2 + 0.5 * 4 = 4.
        return min + Defaults.random.nextFloat() * (max - min);
    }

    public static float randomFloatIn(FloatRange range) {
        // NaN fills the unused third argument.
        return randomRange(range.min, range.max, Float.NaN);
    }

    // A random float in [min, max); the third argument is the Kotlin default mask's placeholder.
    public static float randomFloatBetween(float min, float max, float unused) {
        return randomRange(min, max, unused);
    }

    public static int pick(int[] items) {
        // No empty check here, unlike randomElement: the array must hold at least one item.
        return items[Defaults.random.nextInt(items.length)];
    }

    public static float random() {
        return Defaults.random.nextFloat();
    }

    public static int randomIndex(java.util.List items) {
        // The list must not be empty; the index falls in [0, size).
        return Defaults.random.nextInt(items.size());
    }

    public static Object pickRandom(Object[] items) {
        return randomElement(items);
    }

    public static Object randomElement(Object[] items) {
        // The empty check keeps nextInt from getting a bound of zero.
        return items.length == 0 ? null : items[Defaults.random.nextInt(items.length)];
    }

    // A property holding value whose observer is told (property, old, new) on each change.
    public static AnimatedProperty observable(Object value, kotlin.jvm.functions.Function3 observer) {
        return new AnimatedProperty(value, observer);
    }

    public static boolean contains(Object[] items, Object item) {
        // Elements are compared with EqualityUtils.areEqual, not by identity.
        return ArrayUtils2.contains(items, item);
    }

    public static Object[] copyOfRange(Object[] items, int from, int to) {
        // to is exclusive and may pass the array's length; the places past the end come back null.
        return java.util.Arrays.copyOfRange(items, from, to);
    }
}
