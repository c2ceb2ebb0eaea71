/*
 * Maps int keys to objects in two parallel arrays kept sorted by key, so get and put find a key by
 * binary search over the first size slots; put overwrites a value whose key is present, or else
 * shifts the tail one slot right to insert, growing both arrays together.
 */
package unnamed;

import java.util.Arrays;

/**
 * Int-keyed values kept sorted by key; size is the number of entries.
 */
public final class SparseStore {
    public int[] keys;
    public Object[] values;
    public int size;

    public SparseStore(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
    }

    public final Object get(int key) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        return i >= 0 ? values[i] : null;
    }

    public final void put(int key, Object value) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // On a miss, binarySearch returns minus the insertion point minus one; for example, -3
        // means the new key goes in at index 2.
        i = -i - 1;
        if (size == keys.length) {
            int n = Math.max(4, size * 2);
            keys = Arrays.copyOf(keys, n);
            values = Arrays.copyOf(values, n);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public final Object valueAt(int index) {
        return values[index];
    }
}
