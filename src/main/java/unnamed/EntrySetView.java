/*
 * Reads the map live rather than copying it: size is the map's count, and each iteration walks the
 * map with an IndexIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Live entry set of an IndexedArrayMap.
 */
public final class EntrySetView extends AbstractSet {
    public final IndexedArrayMap map;
    public final int kind;

    public EntrySetView(IndexedArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Each call makes a new iterator; the constant 2 is passed whatever kind holds.
        return new IndexIterator(map, 2);
    }

    @Override
    public int size() {
        return map.count;
    }
}
