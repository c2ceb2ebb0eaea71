package unnamed;

// Reports an unexpected state without stopping.
public final class ErrorUtils {
    public static void fail(String message) {
        // Hands the message to the logger instead of throwing, so the caller carries on.
        RemoteExceptionLogger.log(message);
    }
}
