package unnamed;

import java.util.ArrayList;

// The app's weather: the cache and the recent successful requests.
public final class WeatherManager {
    // The location whose weather results are traced in the log, and the selected location and request type.
    public static String traceLocationId;
    public static String selectedLocationId;
    public static String selectedRequestType;

    public static void select(String locationId, String requestType) {
        selectedLocationId = locationId;
        selectedRequestType = requestType;
    }

    public static final ArrayList<RequestRecord> recentRequests = new ArrayList<>();
    public static final AlertStates alertStates = new AlertStates();
    private static final WeatherCache cache = new WeatherCache();

    public static WeatherCache getCache() {
        return cache;
    }
}
