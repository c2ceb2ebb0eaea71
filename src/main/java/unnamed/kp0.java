package unnamed;

import androidx.compose.runtime.collection.MutableVector;

// Interval search of a lazy list's content.
public final class kp0 {
    // The position of the cc2 interval holding index, in a vector of intervals sorted by start.
    public static int e(int index, MutableVector intervals) {
        Object[] content = intervals.getContent();
        int left = 0;
        int right = intervals.getSize() - 1;
        while (left < right) {
            int middle = left + (right - left) / 2;
            int start = ((cc2) content[middle]).a;
            if (start == index) return middle;
            if (start < index) {
                left = middle + 1;
                // left never passes right here; an index before the next start lies in middle's
                // interval.
                if (index < ((cc2) content[left]).a) return middle;
            } else {
                right = middle - 1;
            }
        }
        // An empty vector also gives 0.
        return left;
    }
}
