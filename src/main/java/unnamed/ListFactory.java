/*
 * Builds lists from arrays, either as growable copies or as read-only views.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Lists from arrays.
public final class ListFactory {
    public static ArrayList mutableOf(Object[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * The result is a read-only view backed by items, so later writes to the array still show
     * through.
     */
    public static List of(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
