package unnamed;

import java.util.LinkedHashSet;

// A set of watched objects.
public class WatchSet {
    /**
     * Insertion-ordered; insert returns false for an item already there and leaves the order
     * unchanged.
     */
    public final LinkedHashSet<Object> items = new LinkedHashSet<>();

    public boolean insert(Object item) {
        return items.add(item);
    }
}
