package unnamed;

// Weather of a location and request type changed (or failed to download).
public final class WeatherChangeEvent {
    public final String locationId;
    public final String requestType;

    /**
     * Both ids are kept as given, not normalized.
     */
    public WeatherChangeEvent(String locationId, String requestType) {
        this.locationId = locationId;
        this.requestType = requestType;
    }
}
