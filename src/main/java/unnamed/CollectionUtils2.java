/*
 * Sorts lists in place by a comparator and adds an array's elements to a collection.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// List helpers.
public final class CollectionUtils2 {
    public static void sort(List list, Comparator comparator) {
        // Lists under two elements are skipped, since they are already sorted.
        if (list.size() > 1) Collections.sort(list, comparator);
    }

    public static void addAll(java.util.Collection list, Object[] items) {
        Collections.addAll(list, items);
    }
}
