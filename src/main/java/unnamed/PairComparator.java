package unnamed;

// A function of two values that answers a comparison result.
public interface PairComparator {
    /**
     * Gets the two values to compare.
     */
    Object invoke(Object a, Object b);
}
