package unnamed;

// Maps a packed offset from its origin into bounds.
public class OffsetMapper {
    public long origin;
    public long bounds;

    // Offsets are packed as two ints (x high, y low); the result is clamped into the bounds' size.
    public long mapOffset(long origin, long packed, long bounds) {
        // Example: origin (10,5) plus (-20,3) in bounds 100×50 gives x -10, clamped to 0, and y 8.
        int x = (int) (origin >> 32) + (int) (packed >> 32);
        int y = (int) origin + (int) packed;
        x = Math.max(0, Math.min(x, (int) (bounds >> 32)));
        y = Math.max(0, Math.min(y, (int) bounds));
        // y is masked so a negative y's sign bits don't overwrite x.
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
