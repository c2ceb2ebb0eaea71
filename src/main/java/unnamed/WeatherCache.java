/*
 * Keeps weather records and their raw JSON responses in two maps under one shared key, built from
 * the normalized location id, the request type and an optional provider. putRecord stamps the
 * expiry and download times before it stores both. getCurrent and getForecast look only under the
 * key without a provider, and they return null when the record stored there is of another class.
 */
package unnamed;

import java.util.HashMap;

import kotlinx.serialization.json.JsonObject;

// Weather records by location, request type and provider; onWeatherChange gets a WeatherChangeEvent.
public final class WeatherCache {
    public final Signal onWeatherChange = new Signal();
    public final WeatherStore store = new WeatherStore();
    public final HashMap<String, CacheRecord> records = new HashMap<>();
    public final HashMap<String, JsonObject> responses = new HashMap<>();

    public static String key(String locationId, String requestType, String providerId) {
        // Example: type "current" with a null provider gives "<normalized id>/current"; with
        // provider "p" the key ends in "/current/p".
        return LocationIds.normalize(locationId) + "/" + requestType + (providerId == null ? "" : "/" + providerId);
    }

    public CacheRecord getRecord(WeatherRequestInfo request, boolean create) {
        String k = key(request.locationId, request.requestType, request.providerId);
        CacheRecord r = records.get(k);
        // Without create a missing record gives null. With create a plain CacheRecord is stored,
        // and getCurrent and getForecast never return it because its class matches neither.
        if (r == null && create) {
            r = new CacheRecord(LocationIds.normalize(request.locationId), request.requestType, request.itemId());
            records.put(k, r);
        }
        return r;
    }

    public void putRecord(WeatherRequestInfo request, JsonObject response, CacheRecord record) {
        String k = key(request.locationId, request.requestType, request.providerId);
        // Current weather is fresh for 20 minutes, forecasts for an hour.
        record.expireTime = CacheRecord.toExpireTime(TimeUtil.now() + ("current".equals(record.requestType) ? 20 : 60) * 60000L);
        // The download stamps come from a second now() call, so they can fall slightly after the
        // time the expiry was counted from.
        record.downloadGmt = TimeUtil.now();
        record.downloadTime = new java.util.Date(record.downloadGmt);
        records.put(k, record);
        responses.put(k, response);
    }

    public CurrentWeatherRecord getCurrent(String locationId) {
        CacheRecord r = records.get(key(locationId, "current", null));
        return r instanceof CurrentWeatherRecord ? (CurrentWeatherRecord) r : null;
    }

    public ForecastWeatherRecord getForecast(String locationId, String type) {
        CacheRecord r = records.get(key(locationId, type, null));
        return r instanceof ForecastWeatherRecord ? (ForecastWeatherRecord) r : null;
    }

    /**
     * Both maps are cleared together so that no response outlives its record.
     */
    public void clear() {
        records.clear();
        responses.clear();
    }
}
