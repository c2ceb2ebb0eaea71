/*
 * Writes debug lines to the Android log under the tag yo, unless a tag is passed. The format
 * variants use String.format, so a bad format throws before anything is logged.
 */
package unnamed;

import android.util.Log;

// Debug log lines, formatted with String.format.
public final class DebugLog {
    public static void info(String format, Object... args) {
        Log.i("yo", String.format(format, args));
    }

    public static void warn(String message) {
        Log.w("yo", message);
    }

    public static void log(String message) {
        Log.d("yo", message);
    }

    public static void log(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    /**
     * The value is appended directly after the message, with no separator.
     */
    public static void warn(String message, Object value) {
        warn(message + value);
    }
}
