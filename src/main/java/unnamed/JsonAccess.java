/*
 * Null-tolerant lookups on JSON objects: child() gives null instead of failing when the element is
 * null or not an object, and string reads defer to JsonUtil.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// A JSON object seen as a map.
public final class JsonAccess {
    public static JsonElement child(JsonElement json, String key) {
        return json instanceof JsonObject ? ((JsonObject) json).get(key) : null;
    }

    public static JsonElement child(JsonObject json, String key) {
        return json == null ? null : json.get(key);
    }

    public static String getString(JsonObject json, String key) {
        return JsonUtil.getString(json, key);
    }

    /**
     * Returns the same object, since a kotlinx JsonObject already implements Map.
     */
    public static Map<String, JsonElement> asMap(JsonObject json) {
        return json;
    }
}
