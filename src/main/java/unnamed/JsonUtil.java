package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// Reads plain values from a JSON object.
public final class JsonUtil {
    // The boolean under key; the default when missing or not a boolean.
    public static boolean getBoolean(JsonElement json, String key, boolean defaultValue) {
        // A json that is not an object gives the default.
        if (!(json instanceof JsonObject)) return defaultValue;
        String s = getString((JsonObject) json, key);
        // Only the exact text counts, so the JSON string "true" is also true.
        return "true".equals(s) ? true : "false".equals(s) ? false : defaultValue;
    }

    public static String getString(JsonElement json, String key) {
        return json instanceof JsonObject ? getString((JsonObject) json, key) : null;
    }

    public static String getString(JsonObject json, String key) {
        return JsonUtils.getString(json, key);
    }

    public static float getFloat(JsonObject json, String key) {
        String s = getString(json, key);
        // Non-numeric text throws NumberFormatException here, where JsonPaths.floatAt gives NaN.
        return s == null ? Float.NaN : Float.parseFloat(s);
    }
}
