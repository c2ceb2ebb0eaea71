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
}
