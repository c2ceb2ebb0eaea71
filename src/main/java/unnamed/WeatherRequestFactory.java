package unnamed;

// Builds the weather server request of one type ("current", "forecast") for a location id.
public final class WeatherRequestFactory {
    public static WeatherRequest create(String locationId, String requestType) {
        // The location id is used as given, not resolved, and no provider is set.
        return new WeatherRequest(new WeatherRequestInfo(new WeatherLocation(locationId), requestType, null));
    }
}
