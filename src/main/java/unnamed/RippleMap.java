package unnamed;

import java.util.LinkedHashMap;

// Which ripple each node holds, and back.
public final class RippleMap {
    /**
     * Both maps keep insertion order; nothing here keeps the two maps in step with each other.
     */
    public final LinkedHashMap<Object, Ripple> ripples = new LinkedHashMap<>();
    public final LinkedHashMap<Ripple, Object> indications = new LinkedHashMap<>();
}
