/*
 * Forwards to LogUtil; logResult appends the flag, as "saved " and true give "saved true".
 */
package unnamed;

// Log lines of the app.
public final class Logging {
    public static void logResult(String prefix, String tag, boolean success) {
        LogUtil.log(tag, prefix + success);
    }

    public static void logWarning(String message) {
        LogUtil.warn(message);
    }
}
