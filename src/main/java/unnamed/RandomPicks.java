package unnamed;

// Random picks from arrays.
public final class RandomPicks {
    // A random element, or null for an empty array.
    public static <T> T pick(T[] items) {
        // An empty array returns null before randomElement is reached.
        return items.length == 0 ? null : ArrayUtils2.randomElement(items);
    }
}
