package unnamed;

import rs.core.RsError;

// Cached weather of one location and request type; a failed download keeps the old data and marks it failed.
public class CacheRecord {
    public final String locationId;
    public final String requestType;
    public final String itemId;
    public RsError error;
    public long expireTime;
    public String stationId;
    public boolean isFailed;
    public String url;

    public CacheRecord(String locationId, String requestType, String itemId) {
        this.locationId = locationId;
        this.requestType = requestType;
        this.itemId = itemId;
    }

    // Expiry is kept at whole seconds.
    public static long toExpireTime(long gmt) {
        return gmt / 1000L * 1000L;
    }

    public boolean isExpired() {
        return TimeUtil.now() >= expireTime;
    }
}
