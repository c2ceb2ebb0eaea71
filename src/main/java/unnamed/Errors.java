package unnamed;

/**
 * Throws the standard argument and state errors.
 */
public final class Errors {
    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // Reports a broken expectation.
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
