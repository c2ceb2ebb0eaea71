package unnamed;

// Picks at random from an array.
public final class ArrayPick {
    /**
     * Returns null for an empty array; the index comes from Defaults.random, as
     * ArrayUtils.randomElement draws it.
     */
    public static Object randomOrNull(Object[] items) {
        return ArrayUtils.randomElement(items);
    }
}
