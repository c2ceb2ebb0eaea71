package unnamed;

import java.util.HashMap;

// Resources a screen has loaded, by key.
public class ResourceStore {
    /**
     * One value per key; a later put replaces the earlier one.
     */
    public final HashMap<String, Object> entries = new HashMap<>();
}
