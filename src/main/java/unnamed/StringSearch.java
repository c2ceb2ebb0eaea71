package unnamed;

// Searches in strings.
public final class StringSearch {
    // The index of sub in s from start, or -1; flags are unused.
    public static int indexOf(String s, String sub, int start, int flags) {
        return s.indexOf(sub, start);
    }
}
