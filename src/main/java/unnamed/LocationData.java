package unnamed;

import kotlinx.serialization.json.JsonObject;

// A stored location: its JSON as read.
public class LocationData {
    public JsonObject json;

    public void readJson(JsonObject json) {
        // The JSON is stored as read, without being copied or checked.
        this.json = json;
    }
}
