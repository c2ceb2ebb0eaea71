package unnamed;

// The app's location event log.
public final class LocationLog {
    public static final LocationLogger logger = new LocationLogger();
    // Values cached by key for the location log.
    public static final java.util.HashMap<String, String> cache = new java.util.HashMap<>();

    // Keys attached to the next reported problem.
    public static final java.util.LinkedHashMap<String, String> keys = new java.util.LinkedHashMap<>();

    public static void putKey(String key, String value) {
        // A repeated key replaces its value but keeps its first position.
        keys.put(key, value);
    }

    // Logs the problem with the collected keys, then clears them.
    public static void report(Throwable e) {
        // Keys print in insertion order; clearing after logging keeps them out of a later report.
        rs.core.MpLoggerKt.severe(e + " " + keys);
        keys.clear();
    }

    /**
     * a, log and instance are all the same object as logger.
     */
    public static final LocationLogger a = logger;
    public static final LocationLogger log = logger;

    public static final LocationLogger instance = logger;
}
