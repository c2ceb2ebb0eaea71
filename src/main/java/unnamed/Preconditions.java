/*
 * Throws on a failed precondition, or hands an error message to the remote logger without
 * throwing.
 */
package unnamed;

// Precondition failures and error reports.
public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        RemoteExceptionLogger.log(message);
    }
}
