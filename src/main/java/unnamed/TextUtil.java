/*
 * Static string helpers: concatenation, prefix and substring tests, splitting on several
 * delimiters, and a tagged warning log. Unlike TextMatch, contains and startsWith here throw on
 * null text.
 */
package unnamed;

// Text helpers.
public final class TextUtil {
    public static void warn(String message) {
        rs.core.MpLoggerKt.logWithTag("warning", message);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    // Appends the last part and the closing char, and returns the text.
    public static String finish(StringBuilder sb, String last, char close) {
        sb.append(last);
        sb.append(close);
        return sb.toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // With ignoreCase false this behaves like String.startsWith; a prefix longer than text
        // gives false.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static java.util.List<String> split(String text, String[] delimiters) {
        // Delegates to Kotlin's split with ignoreCase false and limit 0, meaning no limit on the
        // number of parts.
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    // The prefix followed by the number.
    public static String join(int n, String prefix) {
        return prefix + n;
    }
}
