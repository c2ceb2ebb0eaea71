package unnamed;

// Colour blending of 0xRRGGBB values.
public final class BlendColors {
    // The colour moved the given fraction of the way to white.
    public static int blend(float fraction, int color) {
        int r = (color >> 16) & 255, g = (color >> 8) & 255, b = color & 255;
        // E.g. fraction 0.5 on 0x000000 gives 128 per channel, 0x808080; bits above 24 are
        // dropped.
        r = Math.round(r + (255 - r) * fraction);
        g = Math.round(g + (255 - g) * fraction);
        b = Math.round(b + (255 - b) * fraction);
        return (r << 16) | (g << 8) | b;
    }
}
