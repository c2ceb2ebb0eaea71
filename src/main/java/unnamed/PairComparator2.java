package unnamed;

// A two-value function answering a comparison result.
public interface PairComparator2 {
    /**
     * Gets the two values to compare.
     */
    Object invoke(Object a, Object b);
}
