package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Picks and copies of collections. */
public final class ListOps {
    // A random element, or null for an empty collection.
    public static Object randomElement(Collection values) {
        if (values.isEmpty()) return null;
        // The copy lets any collection be indexed. nextInt(size) keeps the index within 0..size-1.
        return new ArrayList<>(values).get(Defaults.random.nextInt(values.size()));
    }

    public static List toMutableList(Iterable values) {
        ArrayList list = new ArrayList();
        for (Object v : values) list.add(v);
        return list;
    }
}
