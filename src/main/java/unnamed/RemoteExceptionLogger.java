package unnamed;

import android.util.Log;

// Logs a failure that the caller swallows (a remote call's exception or a plain message).
public final class RemoteExceptionLogger {
    /**
     * Same output as error and log(String): error level, tag "RemoteException".
     */
    public static void logError(String message) {
        error(message);
    }

    public static void log(Throwable e) {
        // String.valueOf logs the text "null" for an exception without a message.
        Log.e("RemoteException", String.valueOf(e.getMessage()), e);
    }

    public static void log(String message) {
        Log.e("RemoteException", message);
    }

    public static void error(String message) {
        Log.e("RemoteException", message);
    }
}
