package unnamed;

import kotlinx.serialization.json.JsonObject;

// Reads the "station" object of a current-weather response.
public final class StationParser {
    // The station's id and name, or null without an id.
    public static StationInfo parseInfo(JsonObject station) {
        String id = JsonUtil.getString(station, "id");
        if (id == null) return null;
        StationInfo info = new StationInfo(id);
        info.name = JsonUtil.getString(station, "name");
        return info;
    }

    public static WeatherLocationInfo parse(JsonObject station) {
        if (station == null) return null;
        WeatherLocationInfo info = new WeatherLocationInfo();
        info.id = JsonPaths.stringAt(station, "id");
        info.name = JsonPaths.stringAt(station, "name");
        info.distance = JsonPaths.floatAt(station, "distance/value");
        return info;
    }
}
