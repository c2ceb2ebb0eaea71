/*
 * areEqual is null-safe, so two nulls count as equal; illegalState never returns normally.
 */
package unnamed;

// Fails with IllegalStateException.
public final class RuntimeChecks {
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
