package unnamed;

import java.util.HashMap;

// What a weather request asks for: location, request type ("current", "forecast", "nowcasting"), provider and flags.
public final class WeatherRequestInfo {
    public final WeatherLocation location;
    public final String locationId;
    public final String requestType;
    public final String providerId;
    public String stationId;
    public final HashMap<String, String> extraParams = new HashMap<>();
    public boolean isManual;
    public boolean forceUpdate;
    public boolean isBackground;
    public String clientItem;

    public WeatherRequestInfo(WeatherLocation location, String requestType, String providerId) {
        this.location = location;
        this.locationId = location.locationId;
        this.requestType = requestType;
        this.providerId = providerId;
    }

    // The server item this request stands for: the client item when given, else type and provider.
    public String itemId() {
        if (clientItem != null) return clientItem;
        return providerId == null ? requestType : requestType + "-" + providerId;
    }

    @Override
    public String toString() {
        return "locationId=" + locationId + ", requestType=" + requestType + ", providerId=" + providerId + ", stationId=" + stationId;
    }
}
