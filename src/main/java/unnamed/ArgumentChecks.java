package unnamed;

/**
 * Fails an argument requirement.
 */
public final class ArgumentChecks {
    public static void fail(String message) {
        // Always throws, so a caller never continues past this call.
        throw new IllegalArgumentException(message);
    }
}
