package unnamed;

// Reads the packed group fields (5 ints a group; the parent anchor is the third, -1 for a root
// group, and the data anchor is the last).
public final class GroupArrays {
    public static int parentAnchor(int[] groups, int group) {
        return groups[group * 5 + 2];
    }

    public static int dataAnchor(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
