package unnamed;

import java.util.ArrayList;

// A growable list of objects with an initial capacity.
public final class ObjectBuffer extends ArrayList<Object> {
    /**
     * capacity only sizes the first array; the list still grows past it.
     */
    public ObjectBuffer(int capacity) {
        super(capacity);
    }
}
