package kotlinx.serialization.json;

import java.util.Map;

// Stands in for the renamed JSON object type the files name: a JSON object over the real
// library's JsonObject.
public final class c {
    public final JsonObject object;

    public c(Map<String, ? extends JsonElement> content) {
        this.object = new JsonObject((Map<String, JsonElement>) content);
    }

    public c(JsonObject object) {
        this.object = object;
    }

    public final JsonElement get(String key) {
        return object.get(key);
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
