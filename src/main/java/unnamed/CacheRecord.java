package unnamed;

import rs.core.RsError;

// Cached weather of one location and request type; a failed download keeps the old data and marks it failed.
public class CacheRecord {
    // When the data was downloaded (ms, 0 never) and as a time object; the weather type decides the update interval.
    public long downloadGmt;
    public Object downloadTime;
    public String weatherType = "current";
    public boolean isValid = true;

    public long getDownloadGmt() {
        return downloadGmt;
    }

    // Whether the data is fresh: within maxAge of its download, or, for a negative maxAge, not expired.
    public boolean isUpdated(long maxAge) {
        // Data never downloaded (0) or ending in an error counts as stale, whatever maxAge is.
        if (downloadGmt == 0 || error != null) return false;
        if (maxAge < 0) return !isExpired();
        // The bound is inclusive: data downloaded 1,200,000 ms ago with maxAge 1,200,000 is still
        // fresh.
        return TimeUtil.now() - downloadGmt <= maxAge;
    }

    // Seconds between updates: current weather every 20 minutes, forecasts every 3 hours.
    public static long getUpdateIntervalSec(String weatherType) {
        // Any type other than exactly "current", null included, gets the forecast interval.
        return "current".equals(weatherType) ? 1200 : 10800;
    }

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
        // Drops the milliseconds: 12,345 becomes 12,000.
        return gmt / 1000L * 1000L;
    }

    public boolean isExpired() {
        // The record counts as expired from the expiry moment on, inclusive.
        return TimeUtil.now() >= expireTime;
    }
}
