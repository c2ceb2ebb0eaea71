package unnamed;

/**
 * StringBuilder helpers.
 */
public final class StringBuilderUtils {
    public static String appendAndClose(StringBuilder sb, float value, char close) {
        return sb.append(value).append(close).toString();
    }
}
