/*
 * Exposes an IndexedArrayMap's values as a Collection; AbstractCollection builds contains, toArray
 * and the rest from iterator and size.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Live values of an IndexedArrayMap.
 */
public final class ValuesView extends AbstractCollection {
    public final IndexedArrayMap map;

    public ValuesView(IndexedArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new IndexIterator(map, 1);
    }

    @Override
    public int size() {
        // The count field is read on each call, not stored, so the size follows the map.
        return map.count;
    }
}
