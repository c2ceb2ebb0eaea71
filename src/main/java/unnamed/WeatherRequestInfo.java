package unnamed;

import java.util.HashMap;

// What a weather request asks for: location, request type ("current", "forecast", "nowcasting"), provider and flags.
public final class WeatherRequestInfo {
    // The oldest a cached record may be to count as updated (ms; -1 the record's own expiry, 0 always download),
    // how long after a download no other is made (ms), and the id of this request in logs.
    public long maxAge = -1;
    public long downloadDelay;
    public int requestId;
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
    // What started the request (for the log).
    public String sourceTag;

    public WeatherRequestInfo(WeatherLocation location, String requestType, String providerId) {
        this.location = location;
        // The location's id is read once, here.
        this.locationId = location.locationId;
        this.requestType = requestType;
        this.providerId = providerId;
    }

    // The server item this request stands for: the client item when given, else type and provider.
    public String itemId() {
        // A client item wins even when a provider is set.
        if (clientItem != null) return clientItem;
        // Type "current" with provider "p" gives "current-p"; with no provider it gives "current".
        return providerId == null ? requestType : requestType + "-" + providerId;
    }

    @Override
    public String toString() {
        // The source part is left out when no tag is set.
        return "locationId=" + locationId + ", requestType=" + requestType + ", providerId=" + providerId + ", stationId=" + stationId + (sourceTag == null ? "" : ", source=" + sourceTag);
    }
}
