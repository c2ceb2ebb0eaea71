package unnamed;

/**
 * Throws the standard argument and state errors.
 */
public final class Errors {
    // The message is the text followed by the value.
    public static void fail(Object value, String message) {
        // No separator is added: value 5 with "bad: " gives "bad: 5".
        throw new IllegalStateException(message + value);
    }

    public static void checkArgument(String message) {
        // Always throws, because no condition is checked first.
        throw new IllegalArgumentException(message);
    }

    // Reports a broken expectation.
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement() {
        // Thrown without a message.
        throw new java.util.NoSuchElementException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
