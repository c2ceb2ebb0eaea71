package unnamed;

/** Keys attached to the next reported problem (kept with the location log's keys). */
public final class CrashKeys {
    public static void put(String key, String value) {
        LocationLog.putKey(key, value);
    }

    public static void set(String key, Object value) {
        // String.valueOf writes a null value as the text "null", so the key is still present.
        LocationLog.putKey(key, String.valueOf(value));
    }
}
