package unnamed;

// Two 32-bit values packed in one long, the first in the high half.
public class PackedPoint {
    /**
     * The first value is packed >>> 32, the second the low 32 bits.
     */
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }
}
