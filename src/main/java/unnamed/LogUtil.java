/*
 * Routes log lines to the multiplatform logger, Android's log or the remote exception logger. It
 * stages string keys in LocationLog for the next reported problem, and every put or set variant
 * turns its value into text with String.valueOf. It also carries a landscape organizer result
 * through an intent: attachResult writes six extras under fixed keys and readResult reads them
 * back under the same keys, so the two must change together.
 */
package unnamed;

// Error logging.
public final class LogUtil {
    // Whether debug messages are reported.
    public static boolean enabled;

    // Puts the organizer's result into the intent handed back to the caller.
    public static void attachResult(yo.lib.mp.model.ui.LandscapeOrganizerResult result, android.content.Intent data) {
        // readResult treats resultCode as the marker that the intent carries a result.
        data.putExtra("resultCode", result.resultCode);
        data.putExtra("landscapeId", result.landscapeId);
        data.putExtra("selectedLandscapeId", result.selectedLandscapeId);
        data.putExtra("isLandscapeModified", result.isLandscapeModified);
        data.putExtra("isLandscapeUnlocked", result.isLandscapeUnlocked);
        data.putExtra("isLandscapeCreated", result.isLandscapeCreated);
    }

    // The organizer's result read back from the intent it handed back; null when it gave none.
    public static yo.lib.mp.model.ui.LandscapeOrganizerResult readResult(android.content.Intent data) {
        // A null intent, or one without resultCode, gives null instead of a default result.
        if (data == null || !data.hasExtra("resultCode")) return null;
        yo.lib.mp.model.ui.LandscapeOrganizerResult result = new yo.lib.mp.model.ui.LandscapeOrganizerResult();
        // The defaults apply only to absent extras; absent string extras come back null.
        result.resultCode = data.getIntExtra("resultCode", 0);
        result.landscapeId = data.getStringExtra("landscapeId");
        result.selectedLandscapeId = data.getStringExtra("selectedLandscapeId");
        result.isLandscapeModified = data.getBooleanExtra("isLandscapeModified", false);
        result.isLandscapeUnlocked = data.getBooleanExtra("isLandscapeUnlocked", false);
        result.isLandscapeCreated = data.getBooleanExtra("isLandscapeCreated", false);
        return result;
    }

    public static void error(Throwable e) {
        ErrorReporter.report(e);
    }

    public static void log(String tag, String message) {
        rs.core.MpLoggerKt.p(tag, message);
    }

    // Logs the message; a crash message is reported as well.
    public static void log(String message, boolean report) {
        // The message is always logged locally before any remote report.
        log(message);
        if (report) RemoteExceptionLogger.log(message);
    }

    public static void log(String message) {
        rs.core.MpLoggerKt.p(message);
    }

    public static void log(Throwable e) {
        rs.core.MpLoggerKt.severe(e);
    }

    public static void concatLog(String prefix, String value) {
        rs.core.MpLoggerKt.p(prefix + value);
    }

    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    // Adds a key to the next error report.
    public static void putString(String key, String value) {
        // The keys sit in a LinkedHashMap, so a repeated key replaces its value but keeps its
        // first position. All keys are dropped after the next report.
        LocationLog.putKey(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        LocationLog.putKey(key, String.valueOf(value));
    }

    public static void report(Throwable e) {
        // Logs the throwable with the staged keys at severe level, then clears them. logError,
        // logException and reportError take this same path.
        LocationLog.report(e);
    }

    public static void warn(String message) {
        // Uses the fixed tag "yo".
        android.util.Log.w("yo", message);
    }

    public static void put(String key, Object value) {
        LocationLog.putKey(key, String.valueOf(value));
    }

    public static void putFloat(String key, float value) {
        // The float is boxed and stored as text, so 1.5f becomes "1.5".
        put(key, value);
    }

    public static void setFloat(String key, float value) {
        put(key, value);
    }

    public static void setValue(String key, float value) {
        put(key, value);
    }

    public static void setString(String key, String value) {
        put(key, value);
    }

    public static void putKey(String key, String value) {
        put(key, value);
    }

    /**
     * The value comes before the key here; 5 is stored as "5".
     */
    public static void putInt(int value, String key) {
        put(key, value);
    }

    public static void logValue(String key, Object value) {
        put(key, value);
    }

    public static void logBoolean(String prefix, String tag, boolean value) {
        rs.core.MpLoggerKt.p(tag, prefix + value);
    }

    public static void logError(Throwable e) {
        report(e);
    }

    public static void logException(Throwable e) {
        report(e);
    }

    public static void reportError(Throwable e) {
        report(e);
    }
}
