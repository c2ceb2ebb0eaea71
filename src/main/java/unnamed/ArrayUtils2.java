package unnamed;

import java.util.Arrays;

/** Array helpers of the landscape scripts. */
public final class ArrayUtils2 {
    public static boolean contains(Object[] items, Object item) {
        for (Object o : items) if (EqualityUtils.areEqual(o, item)) return true;
        return false;
    }

    public static void fill(Object[] items, Object value) {
        Arrays.fill(items, value);
    }

    // A random element, drawn from Defaults.random; the array must not be empty.
    public static <T> T randomElement(T[] items) {
        // Throws on an empty array, where ArrayUtils.randomElement returns null instead.
        if (items.length == 0) throw new java.util.NoSuchElementException("Array is empty.");
        return items[Defaults.random.nextInt(items.length)];
    }

    /**
     * Same draw as randomElement, so an empty array throws here too.
     */
    public static <T> T pick(T[] items) {
        return randomElement(items);
    }

    /**
     * Same draw as randomElement, so an empty array throws here too.
     */
    public static <T> T random(T[] items) {
        return randomElement(items);
    }

}
