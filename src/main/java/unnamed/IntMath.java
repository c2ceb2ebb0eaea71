package unnamed;

// Integer helpers.
public final class IntMath {
    // One position standing for both ends of a walk (they differ in the low bits only when the walk goes somewhere).
    public static int combine(int start, int end) {
        // XOR, e.g. combine(5, 5) is 0 and combine(4, 6) is 2.
        return start ^ end;
    }
}
