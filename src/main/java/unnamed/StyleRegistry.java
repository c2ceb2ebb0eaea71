package unnamed;

import java.util.HashMap;

// The in-scene UI styles by name.
public final class StyleRegistry {
    /**
     * A plain HashMap: an unregistered name looks up as null, and a second put replaces the first.
     */
    public static final HashMap<String, StyleAction> styles = new HashMap<>();
}
