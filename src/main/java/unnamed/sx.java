package unnamed;

// An alignment by bias: -1 start/top, 0 centre, 1 end/bottom (horizontal bias mirrored right to left).
public class sx {
    public final float horizontal;
    public final float vertical;

    public sx(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    // The offset of a size inside a space, x in the high 32 bits and y in the low ones.
    public long a(int width, int height, int spaceWidth, int spaceHeight, qm2 direction) {
        float h = direction == qm2.Rtl ? -horizontal : horizontal;
        // Bias -1 gives 0 and 1 the whole free space; width 20 centred in 100 gives 40.
        int x = Math.round((spaceWidth - width) / 2f * (1 + h));
        int y = Math.round((spaceHeight - height) / 2f * (1 + vertical));
        // Masked so a negative y leaves x intact.
        return (long) x << 32 | y & 0xffffffffL;
    }
}
