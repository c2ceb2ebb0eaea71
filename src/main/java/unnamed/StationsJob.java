package unnamed;

import kotlinx.serialization.json.JsonElement;

// Loads the weather stations near a location from the weather server ({"station": [{"id", "name", "latitude", "longitude"}, ...]}); the JSON answer once done.
public class StationsJob extends JsonLoadTask {
    public StationsJob(String locationId) {
        url = ServerConfig.serverUrl(null) + "/cgi-bin/wimo/server/index.pl?request=stations&location=" + locationId;
    }

    public JsonElement getJson() {
        return json;
    }
}
