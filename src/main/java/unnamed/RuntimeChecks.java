package unnamed;

// Fails with IllegalStateException.
public final class RuntimeChecks {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
