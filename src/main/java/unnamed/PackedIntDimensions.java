package unnamed;

// Two 32-bit values packed in one long, the first in the high half.
public class PackedIntDimensions {
    /**
     * The first value is packed >>> 32, the second the low 32 bits.
     */
    public final long packed;

    public PackedIntDimensions(long packed) {
        this.packed = packed;
    }
}
