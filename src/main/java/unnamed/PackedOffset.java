package unnamed;

// An x,y offset packed into one long.
public class PackedOffset {
    /**
     * Holds the packed long as given; nothing is unpacked here.
     */
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
