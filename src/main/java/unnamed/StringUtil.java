package unnamed;

// String building helpers.
public final class StringUtil {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String build(StringBuilder builder, String separator, int value) {
        return builder.append(separator).append(value).toString();
    }

    // The part after the last separator, or the whole text when there is none.
    public static String substringAfterLast(String text, String separator) {
        int i = text.lastIndexOf(separator);
        return i < 0 ? text : text.substring(i + separator.length());
    }

    public static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean startsWith(String text, String prefix) {
        return text != null && text.startsWith(prefix);
    }
}
