package unnamed;

// Log helpers.
public final class Logs {
    public static final LogChannel main = new LogChannel("main");

    public static void logFlag(String message, String tag, boolean flag) {
        // flag is appended to the message with no separator.
        rs.core.MpLoggerKt.p(tag, message + flag);
    }

    public static void error(String message) {
        RemoteExceptionLogger.log(message);
    }

    // Whether the owner belongs to a root (only those are kept in a context's children).
    public static boolean isRoot(ContextOwner owner) {
        // Only a null root gives false.
        return owner.root != null;
    }
}
