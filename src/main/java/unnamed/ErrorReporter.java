package unnamed;

// Reports a handled error to the error log.
public final class ErrorReporter {
    public static void report(Throwable e) {
        android.util.Log.e("ErrorReporter", String.valueOf(e.getMessage()), e);
    }

    // Attaches a value to the next report.
    public static void putValue(long value, String key) {
        LocationLog.putKey(key, String.valueOf(value));
    }
}
