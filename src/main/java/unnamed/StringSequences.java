package unnamed;

// Numbered name sequences.
public final class StringSequences {
    // count names: the prefix with start, start + 1, ... appended.
    public static String[] numbered(int count, int start, String prefix) {
        String[] names = new String[count];
        for (int i = 0; i < count; i++) names[i] = prefix + (start + i);
        return names;
    }
}
