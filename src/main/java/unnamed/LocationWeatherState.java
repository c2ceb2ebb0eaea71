package unnamed;

import yo.lib.mp.model.YoModel;

// The weather of one location (the home location unless an id is set): loads it from the server and reads it from the cache.
public final class LocationWeatherState {
    public String locationId;
    public boolean background = true;

    public String resolveId() {
        // An explicit locationId wins over the home location.
        return locationId != null ? locationId : YoModel.INSTANCE.getLocationManager().homeId;
    }

    public CurrentWeatherRecord getCurrent() {
        String id = resolveId();
        return id == null ? null : WeatherManager.getCache().getCurrent(id);
    }

    // Nowcasting when the server sent it, else the forecast.
    public ForecastWeatherRecord getForecast() {
        String id = resolveId();
        if (id == null) return null;
        // Nowcasting is used only when it has intervals; an empty one falls back to the forecast.
        ForecastWeatherRecord r = WeatherManager.getCache().getForecast(id, "nowcasting");
        return r != null && !r.intervals.isEmpty() ? r : WeatherManager.getCache().getForecast(id, "forecast");
    }

    // Whether current weather and forecast are both cached and not expired (a failed download waits for its retry time).
    public boolean isFresh() {
        String id = resolveId();
        CacheRecord current = WeatherManager.getCache().records.get(WeatherCache.key(id, "current", null));
        CacheRecord forecast = WeatherManager.getCache().records.get(WeatherCache.key(id, "forecast", null));
        // Both records must be present and unexpired; one missing gives false.
        return current != null && !current.isExpired() && forecast != null && !forecast.isExpired();
    }

    // A job loading current weather and forecast; it fails when there is no location.
    public GeoJob createUpdateJob() {
        GeoJob job = new GeoJob();
        String id = resolveId();
        if (id == null) {
            // The job is returned already failed, with no requests added.
            job.setError(new rs.core.RsError("error", Localizer.get("Location unknown"), "no location"));
            return job;
        }
        // Current weather is added before the forecast.
        for (String type : new String[]{"current", "forecast"}) {
            WeatherRequestInfo request = WeatherManager.createEntry(id, type);
            // Every request gets the same flag, which is true unless changed.
            request.isBackground = background;
            job.add(new WeatherRequest(request));
        }
        return job;
    }
}
