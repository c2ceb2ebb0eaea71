package unnamed;

// Data validation failure in strict mode.
public final class Validation {
    /**
     * Always throws, so code after a call to it never runs on that path.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
