package unnamed;

import java.util.ArrayList;

// The app's weather: the cache and the recent successful requests.
public final class WeatherManager {
    public static final ArrayList<RequestRecord> recentRequests = new ArrayList<>();
    private static final WeatherCache cache = new WeatherCache();

    public static WeatherCache getCache() {
        return cache;
    }
}
