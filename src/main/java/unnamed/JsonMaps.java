package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

// Reads and writes primitive entries of JSON object maps.
public final class JsonMaps {
    /**
     * Stores a JsonPrimitive, so the raw map must accept JsonElement values.
     */
    public static void putNumber(Map map, String key, Number value) {
        map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    /**
     * Stores a JsonPrimitive. The map must accept JsonElement values.
     */
    public static void putString(Map map, String key, String value) {
        map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    // The entry's text, or null when it is missing, null or not a primitive.
    public static String getString(kotlinx.serialization.json.JsonObject json, String key) {
        JsonElement e = json.get(key);
        // JsonNull is also a JsonPrimitive, so it is excluded explicitly. Numbers and booleans
        // give their text.
        if (!(e instanceof JsonPrimitive) || e instanceof JsonNull) return null;
        return ((JsonPrimitive) e).getContent();
    }
}
