package unnamed;

// Logs a handled error.
public final class ErrorLog {
    /**
     * Passes the message unchanged to MpLoggerKt.severe and throws nothing itself.
     */
    public static void error(String message) {
        rs.core.MpLoggerKt.severe(message);
    }
}
