package unnamed;

import kotlinx.serialization.json.JsonElement;

// Loads the weather stations near a place; the JSON answer once done.
public class StationsJob extends JsonLoadTask {
    public JsonElement getJson() {
        return json;
    }
}
