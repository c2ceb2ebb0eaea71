package unnamed;

import java.util.HashMap;

// How often each state object was read.
public class ReadCountMap {
    /**
     * Keyed by the state object, so keys follow its equals and hashCode.
     */
    public final HashMap<Object, Integer> counts = new HashMap<>();
    public int lastToken;
}
