/*
 * Static helpers that end a check by throwing IllegalStateException, IllegalArgumentException or
 * Kotlin's UninitializedPropertyAccessException with the given message. equal is a null-tolerant
 * equality test, and reportNull only logs.
 */
package unnamed;

// Precondition failures: thrown as IllegalStateException.
public final class Preconditions2 {
    public static void fail(Object value, String message) {
        // The value is appended after the message, so fail(5, "bad: ") throws with "bad: 5".
        throw new IllegalStateException(message + value);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static boolean equal(Object a, Object b) {
        // Two nulls are equal, and a null and a non-null are not. Otherwise a's equals decides.
        return a == null ? b == null : a.equals(b);
    }

    // A lateinit property read before it was set.
    public static void throwUninitializedPropertyAccessException(String name) {
        // For name "view" the message reads "lateinit property view has not been initialized".
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    // Reports a value that was null where one was required.
    public static void reportNull(String message) {
        // Logs as severe and returns, so the caller carries on.
        rs.core.MpLoggerKt.severe(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // A required value was null.
    public static void reportError(String message) {
        // Unlike Preconditions.reportError, this one throws instead of logging.
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new IllegalStateException("no branch matched");
    }
}
