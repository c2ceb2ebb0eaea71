package unnamed;

// String tests and replacement.
public final class StringMatcher {
    public static boolean matches(String s, String other, boolean ignoreCase) {
        return s == null ? other == null : ignoreCase ? s.equalsIgnoreCase(other) : s.equals(other);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static String replace(String s, String target, String replacement) {
        return s.replace(target, replacement);
    }

    public static boolean contains(String s, String part) {
        return s.contains(part);
    }
}
