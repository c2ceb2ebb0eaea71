package unnamed;

// The coordinates of a laid-out node; offsets are two floats packed in a long.
public interface pm2 {
    // The bounds of source's area in these coordinates.
    x14 B(pm2 source, boolean clipBounds);

    // A local offset in the root's coordinates, and a root offset in local ones.
    long d(long local);

    /**
     * n undoes d, so n(d(p)) gives p back, up to float rounding.
     */
    long n(long root);

    // Whether the node is attached.
    boolean g();

    // The size, width in the high 32 bits and height in the low ones.
    long j();

    // The parent's coordinates (null at the root).
    pm2 q();

    // An offset in source's coordinates in these coordinates.
    long w(pm2 source, long offset);

    long z(pm2 source, long offset);
}
