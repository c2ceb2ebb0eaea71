package unnamed;

// Picks a random element; null when there is none.
public final class RandomPicker {
    public static Object pick(Object[] items) {
        // An empty array gives null instead of calling nextInt(0), which would throw.
        return items.length == 0 ? null : items[RandomSource.instance.nextInt(items.length)];
    }
}
