/*
 * readData refills the record from two JSON objects, taking the update stamp from one and the
 * interval list from the other; between then filters that list by time overlap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// Forecast (or nowcasting) of a location: intervals in time order.
public final class ForecastWeatherRecord extends CacheRecord {
    public final ArrayList<ForecastInterval> intervals = new ArrayList<>();
    public Date updateStamp;

    public ForecastWeatherRecord(String locationId, String requestType, String itemId) {
        super(locationId, requestType, itemId);
    }

    // weather gives the update time, data holds "intervals/interval".
    public void readData(JsonObject weather, JsonObject data) {
        long update = TimeUtil.parseTime(JsonPaths.stringAt(weather, "updateTime/value"));
        // A parsed time of 0 is kept as no stamp (null).
        updateStamp = update == 0L ? null : new Date(update);
        // Cleared before the list lookup, so a missing list leaves the record empty rather than
        // stale.
        intervals.clear();
        JsonArray list = JsonPaths.arrayAt(data, "intervals/interval");
        if (list == null) return;
        for (JsonElement e : list) {
            JsonObject o = JsonCasts.asObject(e);
            ForecastInterval it = new ForecastInterval();
            it.start = TimeUtil.parseTime(JsonPaths.stringAt(o, "start"));
            it.end = TimeUtil.parseTime(JsonPaths.stringAt(o, "end"));
            it.temperature = JsonPaths.floatAt(o, "temperature/value");
            it.sky.read(JsonPaths.objectAt(o, "sky"));
            intervals.add(it);
        }
    }

    // Intervals that overlap [from, to).
    public ArrayList<ForecastInterval> between(long from, long to) {
        ArrayList<ForecastInterval> out = new ArrayList<>();
        for (ForecastInterval it : intervals) {
            // Both tests are strict: an interval 10–20 is kept for from=15, to=30 but dropped for
            // from=20, since 20 > 20 fails.
            if (it.end > from && it.start < to) out.add(it);
        }
        return out;
    }
}
