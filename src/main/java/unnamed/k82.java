package unnamed;

// Integer offset arithmetic (x in the high 32 bits, y in the low ones).
public final class k82 {
    public static long pack(int x, int y) {
        // Masking y keeps a negative y from filling the high 32 bits with ones.
        return (long) x << 32 | y & 0xffffffffL;
    }

    public static long b(long a, long b) {
        return pack((int) (a >> 32) - (int) (b >> 32), (int) a - (int) b);
    }

    public static long c(long a, long b) {
        return pack((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }
}
