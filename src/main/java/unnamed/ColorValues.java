package unnamed;

// Colours packed in a long with the alpha (0-255) in bits 56-63 of the sRGB form (value << 32).
public final class ColorValues {
    public static float alpha(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    public static long copyWithAlpha(long color, float alpha) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        // Alpha is clamped to 0-1 and replaces the top byte, e.g. 0.5 gives round(127.5) = 128
        // (0x80).
        return (color & 0x00FFFFFFFFFFFFFFL) | (a << 56);
    }
}
