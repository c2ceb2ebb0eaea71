package unnamed;

import java.util.Map;

// Map helpers.
public final class MapUtils {
    // The value under key; fails when the map has no such key.
    public static Object getRequired(Object key, Map map) {
        return MapFactory.getValue(key, map);
    }

    public static Object getValue(Object key, Map map) {
        return MapFactory.getValue(key, map);
    }

    // A map of the pairs (first: key, second: value), in order.
    public static java.util.Map mapOf(ValuePair... pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (ValuePair p : pairs) map.put(p.first, p.second);
        return map;
    }
}
