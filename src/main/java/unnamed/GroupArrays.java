package unnamed;

// Reads the packed group fields (5 ints a group; the data anchor is the last).
public final class GroupArrays {
    public static int dataAnchor(int[] groups, int group) {
        // Group 3 reads groups[19]: five ints per group, with the anchor at offset 4.
        return groups[group * 5 + 4];
    }
}
