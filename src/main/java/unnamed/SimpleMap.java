package unnamed;

import java.util.HashMap;

/**
 * Plain key-value map created with an initial capacity.
 */
public final class SimpleMap extends HashMap<Object, Object> {
    public SimpleMap(int capacity) {
        // The capacity only sizes the first table; the map still grows past it.
        super(capacity);
    }
}
