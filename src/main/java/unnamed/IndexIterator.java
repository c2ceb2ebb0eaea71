/*
 * Reads keys and values by position, from 0 up to the map's count, which hasNext checks afresh on
 * each call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates an array map by index; kind 0 gives keys, 1 values, 2 entries. remove() drops the last
 * returned entry.
 */
public final class IndexIterator implements Iterator {
    public final ArrayMapBase map;
    public final int kind;
    public int index;

    public IndexIterator(ArrayMapBase map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        int i = index++;
        if (kind == 0) return map.keyAt(i);
        if (kind == 1) return map.valueAt(i);
        return new AbstractMap.SimpleEntry(map.keyAt(i), map.valueAt(i));
    }

    @Override
    public void remove() {
        // Steps index back before removing, so the walk resumes at the removed entry's position
        // instead of moving past it.
        map.removeAt(--index);
    }
}
