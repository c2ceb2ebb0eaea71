package unnamed;

// String and log helpers.
public final class LocationManager {
    public static void log(int count, String message, String tag) {
        logCount(count, message, tag);
    }

    // The model's location manager, whose locationId is the selected location.
    public static SelectedLocation getLocation(yo.lib.mp.model.YoModel model) {
        // getLocation and of both return the same manager.
        return model.getLocationManager();
    }

    // The model's location manager.
    public static SelectedLocation of(yo.lib.mp.model.YoModel model) {
        return model.getLocationManager();
    }

    public static void logCount(int count, String message, String tag) {
        // The count follows the message with no separator: "loaded " and 3 give "loaded 3".
        rs.core.MpLoggerKt.p(tag, message + count);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendValue(int value, String message) {
        // value goes after message, as 5 and "n=" give "n=5".
        return message + value;
    }

    public static String formatIndexed(int index, String prefix, String suffix) {
        // Same order as concat(int, ...): 2, "tree" and "_mc" give "tree2_mc".
        return prefix + index + suffix;
    }

    // A name with its number appended, as "trail_" and 1 give "trail_1".
    public static String indexed(int index, String prefix) {
        return prefix + index;
    }

    // prefix, index and suffix, as 3, "palm" and "_mc" give "palm3_mc".
    public static String concat(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }

    public static String join(int index, String prefix, String suffix) {
        // Same result as concat(int, ...), with the number between prefix and suffix.
        return prefix + index + suffix;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
