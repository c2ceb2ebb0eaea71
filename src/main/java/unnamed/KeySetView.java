/*
 * Exposes an IndexedArrayMap's keys as a Set whose reads and removals go straight to the map, so
 * changes show in both.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Live key set of an IndexedArrayMap.
 */
public final class KeySetView extends AbstractSet {
    public final IndexedArrayMap map;

    public KeySetView(IndexedArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new IndexIterator(map, 0);
    }

    @Override
    public int size() {
        return map.count;
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public boolean remove(Object o) {
        // Whether a key was removed is inferred from the map's count changing.
        int n = map.count;
        map.remove(o);
        return n != map.count;
    }
}
