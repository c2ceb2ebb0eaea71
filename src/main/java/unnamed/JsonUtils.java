package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// Reads values from JSON objects.
public final class JsonUtils {
    public static boolean getBoolean(JsonObject object, String key, boolean defaultValue) {
        return JsonUtil.getBoolean(object, key, defaultValue);
    }

    // The string under the key, or null when absent or JSON null.
    public static String getString(JsonObject object, String key) {
        JsonElement e = object.get(key);
        // A missing key and arrays or objects give null.
        if (!(e instanceof JsonPrimitive)) return null;
        JsonPrimitive p = (JsonPrimitive) e;
        // JsonNull is a JsonPrimitive, so it is checked before reading its content.
        return p instanceof kotlinx.serialization.json.JsonNull ? null : p.getContent();
    }

    // A place's description: its region and country, as present.
    public static String getDescription(JsonObject object) {
        // For example, region "North" and country "Land" give "North, Land". Only a country gives
        // just the country. Neither gives null.
        StringBuilder sb = new StringBuilder();
        for (String key : new String[]{"region", "country"}) {
            String v = getString(object, key);
            if (v == null || v.isEmpty()) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(v);
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
