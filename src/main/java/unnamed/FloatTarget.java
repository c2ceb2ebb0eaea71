package unnamed;

// Takes float values.
public interface FloatTarget {
    /**
     * Receives each value boxed as a Float.
     */
    void accept(Float value);
}
