/*
 * Builds an AlertReport from a JSON object: optional header text, the area name, and one
 * WeatherAlert per object in the "alert" array; a null object gives null.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// A location's weather alerts as the server's "alertReport" gives them: header, area name and the alerts.
public final class AlertReport {
    public AlertHeader header;
    public String area;
    public final ArrayList<WeatherAlert> alerts = new ArrayList<>();

    public static AlertReport read(JsonObject o) {
        if (o == null) return null;
        AlertReport r = new AlertReport();
        String h = JsonPaths.stringAt(o, "header");
        // header stays null when stringAt finds no string.
        if (h != null) r.header = new AlertHeader(h);
        r.area = JsonPaths.stringAt(o, "area");
        JsonArray list = JsonPaths.arrayAt(o, "alert");
        if (list != null) {
            // Elements that are not JSON objects are skipped, so alerts can be shorter than the
            // array.
            for (JsonElement e : list) {
                JsonObject a = JsonCasts.asObject(e);
                if (a != null) r.alerts.add(WeatherAlert.read(a));
            }
        }
        return r;
    }
}
