package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Maps made from pairs (key first, value second). */
public final class Maps2 {
    public static Map mapOf(AnimationPair... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (AnimationPair p : pairs) map.put(p.first, p.second);
        return map;
    }
}
