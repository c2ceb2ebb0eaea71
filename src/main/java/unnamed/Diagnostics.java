package unnamed;

import android.util.Log;

/**
 * Reports a broken expectation to the log without stopping the caller.
 */
public final class Diagnostics {
    public static void report(String message) {
        Log.e("Diagnostics", message);
    }

    // Reports a value that has no handling.
    public static void fail(Object value, String message) {
        // The value follows the message with no separator: "bad kind: " and 7 give "bad kind: 7".
        report(message + value);
    }
}
