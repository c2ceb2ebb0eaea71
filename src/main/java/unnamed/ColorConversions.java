package unnamed;

// Packed colours (ARGB in the high 32 bits) as Android colour ints.
public final class ColorConversions {
    public static int toArgb(long color) {
        // The unsigned shift moves the top 32 bits down unchanged, e.g. 0xFF00FF0000000000L gives
        // 0xFF00FF00.
        return (int) (color >>> 32);
    }
}
