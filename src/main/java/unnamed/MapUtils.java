package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

// Map helpers.
public final class MapUtils {
    // The value under key; fails when the map has no such key.
    public static Object getRequired(Object key, Map map) {
        if (!map.containsKey(key)) throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        return map.get(key);
    }

    public static Object getValue(Object key, Map map) {
        if (!map.containsKey(key)) throw new NoSuchElementException("Key " + key + " is missing in the map.");
        return map.get(key);
    }

    // A map of the pairs (first: key, second: value), in order.
    public static java.util.Map mapOf(ValuePair... pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (ValuePair p : pairs) map.put(p.first, p.second);
        return map;
    }
}
