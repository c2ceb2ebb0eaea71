package unnamed;

// String building helpers.
public final class StringUtils {
    // A builder holding the parts, in order.
    public static StringBuilder stringBuilderOf(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) sb.append(p);
        return sb;
    }
}
