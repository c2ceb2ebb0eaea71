package unnamed;

import kotlinx.serialization.json.JsonObject;

// Reads the "station" object of a current-weather response.
public final class StationParser {
    public static WeatherLocationInfo parse(JsonObject station) {
        if (station == null) return null;
        WeatherLocationInfo info = new WeatherLocationInfo();
        info.id = JsonPaths.stringAt(station, "id");
        info.name = JsonPaths.stringAt(station, "name");
        info.distance = JsonPaths.floatAt(station, "distance/value");
        return info;
    }
}
