package unnamed;

import kotlinx.serialization.json.JsonObject;

// One weather alert of a location's alert report.
public final class WeatherAlert {
    public String id;
    public String type;
    public String title;
    public String text;
    // "unknown", "minor", "moderate", "severe" or "extreme"; an ignored alert raises no warning.
    public String severity = "unknown";
    /**
     * ignored is not read from JSON; it starts false.
     */
    public boolean ignored;

    public boolean isIgnored() {
        return ignored;
    }

    public String getId() {
        return id;
    }

    public static WeatherAlert read(JsonObject o) {
        WeatherAlert a = new WeatherAlert();
        a.id = JsonPaths.stringAt(o, "id");
        a.type = JsonPaths.stringAt(o, "type");
        a.title = JsonPaths.stringAt(o, "title");
        a.text = JsonPaths.stringAt(o, "text");
        String severity = JsonPaths.stringAt(o, "severity");
        // A missing severity keeps "unknown", so read never leaves severity null.
        if (severity != null) a.severity = severity;
        return a;
    }
}
