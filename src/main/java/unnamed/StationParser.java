package unnamed;

import kotlinx.serialization.json.JsonObject;

// Reads the "station" object of a current-weather response.
public final class StationParser {
    // The station's id, name and place ("latitude", "longitude"), or null without an id.
    public static StationInfo parseInfo(JsonObject station) {
        String id = JsonUtil.getString(station, "id");
        if (id == null) return null;
        StationInfo info = new StationInfo(id);
        info.name = JsonUtil.getString(station, "name");
        info.latitude = coordinate(station, "latitude");
        info.longitude = coordinate(station, "longitude");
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

    private static double coordinate(JsonObject station, String key) {
        String s = JsonUtil.getString(station, key);
        return s == null ? Double.NaN : Double.parseDouble(s);
    }
}
