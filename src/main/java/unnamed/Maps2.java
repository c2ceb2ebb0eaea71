package unnamed;

import java.util.Map;

/** Maps made from pairs (key first, value second). */
public final class Maps2 {
    public static Map mapOf(AnimationPair... pairs) {
        return MapUtils.mapOf(pairs);
    }
}
