/*
 * Maps keys to values on parallel hash, key and value arrays whose first count slots hold the
 * entries in insertion order. put, get and remove all find an entry through indexOfKey's linear
 * scan. Removal shifts the later entries down, so the remaining order is kept, and keys and values
 * past count are null.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Compact map on two parallel arrays (keys and values in insertion order), found by key hash then
 * equality; count is the number of entries.
 */
public class ArrayMapBase {
    public int[] hashes;
    public Object[] keys;
    public Object[] values;
    public int count;

    public ArrayMapBase() {
        this(0);
    }

    public ArrayMapBase(int capacity) {
        hashes = new int[capacity];
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    public ArrayMapBase(ArrayMapBase source) {
        // Sized to the source's entry count, so copying its entries never grows the arrays.
        this(source == null ? 0 : source.count);
        if (source != null) {
            for (int i = 0; i < source.count; i++) put(source.keys[i], source.values[i]);
        }
    }

    public int indexOfKey(Object key) {
        // A null key is stored and matched with hash 0; the int compare runs before equals.
        int hash = key == null ? 0 : key.hashCode();
        for (int i = 0; i < count; i++) {
            if (hashes[i] == hash && Objects.equals(keys[i], key)) return i;
        }
        return -1;
    }

    public void ensureCapacity(int capacity) {
        if (keys.length < capacity) {
            hashes = Arrays.copyOf(hashes, capacity);
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
    }

    public Object get(Object key) {
        int i = indexOfKey(key);
        return i >= 0 ? values[i] : null;
    }

    public Object put(Object key, Object value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        // Grows only when full: an empty map goes to 4 slots, a full 4 to 8, then 8 to 16.
        // Otherwise ensureCapacity(count) does nothing, since the arrays already hold more.
        ensureCapacity(count == keys.length ? Math.max(4, count * 2) : count);
        hashes[count] = key == null ? 0 : key.hashCode();
        keys[count] = key;
        values[count] = value;
        count++;
        return null;
    }

    public Object remove(Object key) {
        int i = indexOfKey(key);
        return i >= 0 ? removeAt(i) : null;
    }

    public Object removeAt(int index) {
        Object old = values[index];
        // Entries after index move one slot left; removing index 1 of 4 moves 2 entries.
        int tail = count - index - 1;
        System.arraycopy(hashes, index + 1, hashes, index, tail);
        System.arraycopy(keys, index + 1, keys, index, tail);
        System.arraycopy(values, index + 1, values, index, tail);
        count--;
        // Clears the freed last slot so it holds no references.
        keys[count] = null;
        values[count] = null;
        return old;
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        for (int i = 0; i < count; i++) if (Objects.equals(values[i], value)) return true;
        return false;
    }

    public int size() {
        return count;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public void clear() {
        // Capacity stays; only the used slots are nulled.
        Arrays.fill(keys, 0, count, null);
        Arrays.fill(values, 0, count, null);
        count = 0;
    }
}
