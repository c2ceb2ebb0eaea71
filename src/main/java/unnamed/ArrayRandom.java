package unnamed;

// Random picks from arrays.
public final class ArrayRandom {
    // A random item, or null for an empty array.
    public static Object pickOrNull(Object[] items) {
        // Draws from RandomSource.instance, not from Defaults.random as the ArrayUtils picks do.
        return items.length == 0 ? null : items[RandomSource.instance.nextInt(items.length)];
    }
}
