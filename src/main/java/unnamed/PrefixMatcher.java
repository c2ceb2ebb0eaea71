/*
 * Tests whether s starts with prefix, ignoring case when asked.
 */
package unnamed;

/** String prefix tests. */
public final class PrefixMatcher {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
