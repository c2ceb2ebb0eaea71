package unnamed;

/**
 * A set of long ids: a bit for each id in the 128 from lowerBound (lowerBits, then upperBits), and
 * the ids below that range listed in belowBound (null when there are none).
 */
public final class Id {
    public final long upperBits;
    public final long lowerBits;
    public final long lowerBound;
    public final long[] belowBound;

    public Id(long upperBits, long lowerBits, long lowerBound, long[] belowBound) {
        this.upperBits = upperBits;
        this.lowerBits = lowerBits;
        this.lowerBound = lowerBound;
        this.belowBound = belowBound;
    }

    // Whether id is in the set.
    public boolean get(long id) {
        long offset = id - lowerBound;
        // Example: lowerBound 100 and id 105 test bit 5 of lowerBits.
        if (offset >= 0 && offset < 64) return (lowerBits & (1L << offset)) != 0;
        if (offset >= 64 && offset < 128) return (upperBits & (1L << (offset - 64))) != 0;
        // Offsets of 128 and above lie outside the set.
        if (offset > 0) return false;
        // The binary search needs belowBound sorted in ascending order.
        return belowBound != null && java.util.Arrays.binarySearch(belowBound, id) >= 0;
    }
}
