package unnamed;

// Builders started from several parts.
public final class StringBuilders {
    // Maps v from [a, b] to [0, c].
    public static float map(float v, float a, float b, float c) {
        return (v - a) / (b - a) * c;
    }

    // Codes of the nine builder modes, by ordinal.
    public static final int[] codes = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    public static StringBuilder of(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) sb.append(p);
        return sb;
    }

    public static String join(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
