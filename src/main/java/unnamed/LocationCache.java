package unnamed;

import java.util.HashMap;

import kotlinx.serialization.json.JsonObject;

// The locations read from the store: the current one and all by id.
public class LocationCache {
    public JsonObject current;
    /**
     * The map is final, so entries change but the map object does not.
     */
    public final HashMap<String, LocationData> locations = new HashMap<>();
}
