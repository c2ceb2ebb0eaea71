package unnamed;

// String building.
public final class StringHelper {
    // prefix + value + suffix, open for more.
    public static StringBuilder build(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
