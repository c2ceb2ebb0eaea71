package unnamed;

import java.util.HashMap;

// Semantic properties of a node by key.
public class PropertyMap extends HashMap<Object, Object> {
    public boolean contains(Object key) {
        // True also for a key mapped to null.
        return containsKey(key);
    }
}
