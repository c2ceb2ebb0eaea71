package unnamed;

import java.util.HashMap;

// Places found by coordinates, keyed by the rounded coordinates.
public class GeoLocationInfoCache {
    // One cached place and when and how it was found.
    public static class Entry {
        public final Object info;
        public final boolean autoDetected;
        public final long timestamp;

        public Entry(Object info, boolean autoDetected, long timestamp) {
            this.info = info;
            this.autoDetected = autoDetected;
            this.timestamp = timestamp;
        }
    }

    public final HashMap<String, Entry> entries = new HashMap<>();

    public static String key(double latitude, double longitude) {
        // Rounds to thousandths of a degree, so nearby fixes share a key. Example: 55.75123,
        // 37.61789 gives "55751:37618".
        return Math.round(latitude * 1000) + ":" + Math.round(longitude * 1000);
    }

    public void put(double latitude, double longitude, boolean autoDetected, long timestamp, Object info) {
        // A place whose coordinates round to an existing key replaces the old entry.
        entries.put(key(latitude, longitude), new Entry(info, autoDetected, timestamp));
    }
}
