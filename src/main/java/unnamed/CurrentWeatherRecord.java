/*
 * Holds one location's current weather taken from a server response. readWeather copies
 * temperature, feels-like, wind, pressure, humidity, update time and sky from a weather object.
 * readAlertReport records the alert count and the parsed report on its own. Either reader can run
 * without the other.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

// Current weather of a location as the server reports it.
public final class CurrentWeatherRecord extends CacheRecord {
    /**
     * Each reading stays NaN until readWeather stores a value for it.
     */
    public float temperature = Float.NaN;
    public float feelsLike = Float.NaN;
    public float windSpeed = Float.NaN;
    public float windDirection = Float.NaN;
    public float pressure = Float.NaN;
    public float humidity = Float.NaN;
    public final SkyInfo sky = new SkyInfo();
    public long updateTime;
    public int alertCount;
    public AlertReport alertReport;

    public CurrentWeatherRecord(String locationId, String requestType, String itemId) {
        super(locationId, requestType, itemId);
    }

    public void readAlertReport(JsonObject report) {
        JsonArray alerts = JsonPaths.arrayAt(report, "alert");
        // A report with no alert array counts as zero alerts rather than failing.
        alertCount = alerts == null ? 0 : alerts.size();
        alertReport = AlertReport.read(report);
    }

    public void readWeather(JsonObject weather) {
        // A null weather object leaves every field as it was, so earlier values survive.
        if (weather == null) return;
        updateTime = TimeUtil.parseTime(JsonPaths.stringAt(weather, "updateTime/value"));
        temperature = JsonPaths.floatAt(weather, "temperature/value");
        feelsLike = JsonPaths.floatAt(weather, "feelsLike/value");
        windSpeed = JsonPaths.floatAt(weather, "wind/speed/value");
        windDirection = JsonPaths.floatAt(weather, "wind/direction/value");
        pressure = JsonPaths.floatAt(weather, "pressure/value");
        humidity = JsonPaths.floatAt(weather, "humidity/value");
        // The sky holder is final and filled in place, so anyone holding a reference sees the new
        // values.
        sky.read(JsonPaths.objectAt(weather, "sky"));
    }
}
