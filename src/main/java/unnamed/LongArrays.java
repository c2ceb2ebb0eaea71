package unnamed;

// Shared long arrays.
public final class LongArrays {
    /**
     * Shared and empty: with length 0 there is nothing in it to change.
     */
    public static final long[] values = new long[0];
}
