package unnamed;

// Reports debug findings to the log.
public final class DebugReporter {
    public static void report(String message) {
        // Logs at warning level under the tag "Debug", not the app's "yo" tag.
        android.util.Log.w("Debug", message);
    }
}
