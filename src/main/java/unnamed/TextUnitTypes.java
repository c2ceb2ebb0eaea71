package unnamed;

// Compares text unit types.
public final class TextUnitTypes {
    /**
     * Whole longs are compared, so two packed sizes of one unit but different values compare
     * unequal.
     */
    public static boolean sameType(long a, long b) {
        return a == b;
    }
}
