/*
 * Appends entries to an Object array that grows when full; size counts the filled slots.
 */
package unnamed;

import java.util.Arrays;

// A growable array of entries.
public class PendingList {
    public Object[] items;
    public int size;

    public PendingList(int capacity) {
        items = new Object[capacity];
    }

    public void add(Object item) {
        // Doubles the array, with a minimum of 4: capacity 0 grows to 4, and capacity 4 to 8.
        if (size == items.length) items = Arrays.copyOf(items, Math.max(4, size * 2));
        items[size++] = item;
    }
}
