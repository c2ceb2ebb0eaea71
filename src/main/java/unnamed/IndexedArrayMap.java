/*
 * A Map built on an array-backed store that adds java.util.Map views and bulk key operations. The
 * key, value and entry views are created the first time they are asked for and then reused. The
 * bulk methods report a change by comparing the entry count before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class IndexedArrayMap extends ArrayMapBase implements Map {
    public KeySetView keySetView;
    public ValuesView valuesView;
    public EntrySetView entrySetView;

    public IndexedArrayMap() {
        super();
    }

    public IndexedArrayMap(ArrayMapBase source) {
        super(source);
    }

    public IndexedArrayMap(int capacity) {
        super(capacity);
    }

    @Override
    public final Set entrySet() {
        EntrySetView view = this.entrySetView;
        if (view == null) {
            view = new EntrySetView(this, 0);
            this.entrySetView = view;
        }

        return view;
    }

    /**
     * An empty collection gives true.
     */
    public final boolean containsAllKeys(Collection keys) {
        for (Object key : keys) {
            if (!super.containsKey(key)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Set keySet() {
        KeySetView view = this.keySetView;
        if (view == null) {
            view = new KeySetView(this);
            this.keySetView = view;
        }

        return view;
    }

    /**
     * Returns true when at least one of the keys was present and removed; keys that are absent or
     * repeated change nothing.
     */
    public final boolean removeAllKeys(Collection keys) {
        int start = this.count;
        for (Object key : keys) {
            super.remove(key);
        }

        if (start != this.count) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean retainAllKeys(Collection keys) {
        int start = this.count;

        // Removing from the back means a removeAt never shifts an index that is still to be
        // checked: with three entries, removing index 2 and then index 0 leaves the entry at index
        // 1 in place.
        for(int i = start - 1; i >= 0; --i) {
            if (!keys.contains(this.keyAt(i))) {
                this.removeAt(i);
            }
        }

        if (start != this.count) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void putAll(Map from) {
        int start = this.count;
        // Room is reserved for the worst case before the copy; keys that are already present only
        // overwrite, so some of that room may go unused.
        this.ensureCapacity(from.size() + start);

        for (Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ValuesView view = this.valuesView;
        if (view == null) {
            view = new ValuesView(this);
            this.valuesView = view;
        }

        return view;
    }
}
