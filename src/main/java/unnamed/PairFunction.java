package unnamed;

// A function of two values.
public interface PairFunction {
    /**
     * Gets the two values, in order.
     */
    Object invoke(Object a, Object b);
}
