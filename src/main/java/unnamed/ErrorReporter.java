package unnamed;

// Reports a handled error to the error log.
public final class ErrorReporter {
    // Reports a problem with its details.
    public static void report(String message, String details) {
        // The details follow the message after a colon, for example "load failed: timeout".
        report(new IllegalStateException(message + ": " + details));
    }

    public static void report(Throwable e) {
        // String.valueOf turns a null message into "null" instead of failing.
        android.util.Log.e("ErrorReporter", String.valueOf(e.getMessage()), e);
    }

    // Attaches a value to the next report.
    public static void putValue(long value, String key) {
        // The value comes before the key here, unlike the other overload. It is stored as decimal
        // text.
        LocationLog.putKey(key, String.valueOf(value));
    }

    public static void putValue(String key, String value) {
        LocationLog.putKey(key, value);
    }

    public static void report(String message) {
        report(new IllegalStateException(message));
    }
}
