package unnamed;

// Array and pick helpers; an instance is a numbered level or condition.
public final class ArrayUtils {
    public static final ArrayUtils DEFAULT_LEVEL = new ArrayUtils(0);
    public final int kind;

    public ArrayUtils(int kind) {
        this.kind = kind;
    }

    // A random element of the array, or null when it is empty.
    public static Object randomElement(Object[] items) {
        return items.length == 0 ? null : items[Defaults.random.nextInt(items.length)];
    }

    // A property holding value whose observer is told (property, old, new) on each change.
    public static AnimatedProperty observable(Object value, kotlin.jvm.functions.Function3 observer) {
        return new AnimatedProperty(value, observer);
    }
}
