/*
 * Sends log lines to Android logcat, under the tag "yo" or the caller's tag, at info, debug or
 * error level. After each line is written, keep also appends it to MpLogger.log while
 * MpLogger.logToString is set. Tagged lines are kept as "tag: message". Throwables are first
 * turned into their printed stack trace and then logged as errors.
 */
package rs.core;

import android.util.Log;

// Log helpers: print to logcat.
public final class MpLoggerKt {
    public static void p(String message) {
        // String.valueOf hands logcat the text "null" in place of a null message.
        Log.i("yo", String.valueOf(message));
        keep(message);
    }

    // With MpLogger.logToString set, every line is also kept in MpLogger.log.
    private static void keep(String message) {
        // Each kept line is followed by a newline, so MpLogger.log reads as one line per call.
        if (MpLogger.logToString) MpLogger.log = MpLogger.log + message + "\n";
    }

    public static void log(String message) {
        p(message);
    }

    public static void log(String tag, String message) {
        p(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
        keep(tag + ": " + message);
    }

    public static void info(String message) {
        p(message);
    }

    public static void logDebug(String message) {
        Log.d("yo", String.valueOf(message));
        keep(message);
    }

    public static void logWithTag(String tag, String message) {
        p(tag, message);
    }

    public static void severe(Throwable e) {
        severe(formatStackTrace(e));
    }

    // Logs a broken expectation with its value, for the analytics log.
    public static void analyticsAssert(String message, String value) {
        severe(message + ", value=" + value);
    }

    public static String formatStackTrace() {
        // A new Exception records the stack at this call, so the text shows the caller's path,
        // with this method as the top frame.
        return formatStackTrace(new Exception());
    }

    public static String formatStackTrace(Throwable e) {
        java.io.StringWriter w = new java.io.StringWriter();
        // The PrintWriter writes straight into the StringWriter, so the exception, its frames and
        // its causes are in the buffer when toString runs.
        e.printStackTrace(new java.io.PrintWriter(w));
        return w.toString();
    }

    public static void p(String tag, String message) {
        Log.i(tag, String.valueOf(message));
        keep(tag + ": " + message);
    }

    public static void severe(String message) {
        Log.e("yo", String.valueOf(message));
        keep(message);
    }

    public static void analyticsAssert(String message) {
        severe(message);
    }
}
