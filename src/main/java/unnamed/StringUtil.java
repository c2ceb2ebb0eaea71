package unnamed;

// String building helpers.
public final class StringUtil {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String build(StringBuilder builder, String separator, int value) {
        return builder.append(separator).append(value).toString();
    }
}
