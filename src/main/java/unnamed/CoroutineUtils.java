package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// JSON element helpers over kotlinx.serialization.
public final class CoroutineUtils {
    // The child under key, or null when json is not an object or has no such key.
    public static JsonElement getElement(JsonElement json, String key) {
        return json instanceof JsonObject ? ((JsonObject) json).get(key) : null;
    }

    // The text of a primitive under key; null when missing or a JSON null.
    public static String getString(JsonElement json, String key) {
        JsonElement e = getElement(json, key);
        if (!(e instanceof JsonPrimitive)) return null;
        JsonPrimitive p = (JsonPrimitive) e;
        return p instanceof kotlinx.serialization.json.JsonNull ? null : p.getContent();
    }

    public static String toJsonString(JsonElement json) {
        return json.toString();
    }

    // Parses JSON text; the outcome holds the element, or the error when the text is not JSON.
    public static ScriptFactory parseJson(String text) {
        try {
            return new ScriptFactory(new kotlinx.serialization.json.b(kotlinx.serialization.json.Json.Default.parseToJsonElement(text)), null);
        } catch (Exception e) {
            return new ScriptFactory(null, e);
        }
    }
}
