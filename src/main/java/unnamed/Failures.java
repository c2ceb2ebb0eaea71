package unnamed;

// Throws the failures of checks that are not met.
public final class Failures {
    public static void illegalState(String message) {
        // Always throws, because no condition is checked here.
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
