package unnamed;

// Text helpers.
public final class TextUtil {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    // Appends the last part and the closing char, and returns the text.
    public static String finish(StringBuilder sb, String last, char close) {
        sb.append(last);
        sb.append(close);
        return sb.toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
