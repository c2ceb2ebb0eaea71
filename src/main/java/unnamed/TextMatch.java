/*
 * Null-tolerant prefix and substring tests; only text may be null, since a null part or prefix
 * throws when text is non-null.
 */
package unnamed;

/** Text tests that take null as no match. */
public final class TextMatch {
    public static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (text == null) return false;
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }
}
