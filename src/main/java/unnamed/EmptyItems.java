/*
 * A shared empty list built on AbstractList; with size 0, iteration and contains need no more
 * code.
 */
package unnamed;

import java.util.AbstractList;

// The empty list.
public final class EmptyItems extends AbstractList<Object> {
    public static final EmptyItems INSTANCE = new EmptyItems();

    @Override
    public Object get(int index) {
        // Every index is out of range, so any call throws.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
