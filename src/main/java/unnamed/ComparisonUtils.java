/*
 * Compares two nullable values, ranking null below any value and treating two nulls as equal.
 */
package unnamed;

// Null-safe comparison: null sorts first.
public final class ComparisonUtils {
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }
}
