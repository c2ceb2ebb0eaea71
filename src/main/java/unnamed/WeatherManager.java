package unnamed;

import java.util.ArrayList;

// The app's weather: the cache and the recent successful requests.
public final class WeatherManager {
    // The location whose weather results are traced in the log, and the selected location and request type.
    public static String traceLocationId;
    public static String selectedLocationId;
    public static String selectedRequestType;

    /**
     * Location and type are set together, in one call.
     */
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

    // A request for the weather of a location ("#home" stands for the home location) of one type.
    public static WeatherRequestInfo createEntry(String locationId, String requestType) {
        // The id is resolved first, so "#home" becomes the home location's id, and the station is
        // looked up by that resolved id.
        String id = yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().resolveId(locationId);
        WeatherRequestInfo entry = new WeatherRequestInfo(new WeatherLocation(id), requestType, null);
        entry.stationId = StationListController.homeStation(id, requestType);
        return entry;
    }

    // The cached record of a request, or null; with updatedOnly only a record that is still fresh.
    public static CacheRecord findRecord(String locationId, String requestType, String providerId, boolean updatedOnly) {
        String id = yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().resolveId(locationId);
        // An id that does not resolve finds no record, and no key is built for it.
        CacheRecord r = id == null ? null : cache.records.get(WeatherCache.key(id, requestType, providerId));
        // Without updatedOnly, a stale record is returned too.
        return r != null && (!updatedOnly || r.isUpdated(-1L)) ? r : null;
    }
}
