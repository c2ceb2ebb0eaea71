package unnamed;

// String building helper: prefix, value, suffix.
public final class gg2 {
    public static StringBuilder r(int value, String prefix, String suffix) {
        // For example, r(5, "x=", ";") gives "x=5;".
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
