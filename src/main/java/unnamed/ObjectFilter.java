package unnamed;

// Accepts or rejects one value.
public interface ObjectFilter {
    /**
     * True keeps the value, false drops it.
     */
    boolean accept(Object value);
}
