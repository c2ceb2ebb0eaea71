package unnamed;

// An array value with no items.
public final class EmptyArray {
    /**
     * Each instance allocates its own zero-length array.
     */
    public final Object[] items = new Object[0];
}
