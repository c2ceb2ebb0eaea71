package unnamed;

// Small numeric and collection helpers, and the float converter of animations.
public final class CommonFunctions {
    public static final AnimConverter floatConverter = new AnimConverter(
        v -> new AnimVector(((Number) v).floatValue()),
        v -> ((AnimVector) v).value);

    public static int roundToInt(float v) {
        // NaN has no int value, so it is refused instead of becoming Math.round's 0.
        if (Float.isNaN(v)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(v);
    }

    // The size of a collection, or the default for other iterables.
    public static int collectionSizeOrDefault(Object items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }
}
