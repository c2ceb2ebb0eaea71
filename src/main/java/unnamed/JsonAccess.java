package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// A JSON object seen as a map.
public final class JsonAccess {
    public static Map<String, JsonElement> asMap(JsonObject json) {
        return json;
    }
}
