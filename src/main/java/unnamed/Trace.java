/*
 * Writes messages to the Android log at debug level under a tag.
 */
package unnamed;

import android.util.Log;

// Debug trace log.
public final class Trace {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
