/*
 * Throws IllegalStateException with the given message or the fixed "Check failed."; neither method
 * returns normally.
 */
package unnamed;

/**
 * Fails a state requirement.
 */
public final class StateChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }
}
