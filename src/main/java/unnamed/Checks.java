package unnamed;

import java.util.Objects;

// Checks and comparisons.
public final class Checks {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Null-safe: two nulls are equal, null and a value are not.
     */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // A lateinit property read before it was set.
    public static void throwUninitialized(String name) {
        // The message matches the one Kotlin gives for an unset lateinit property.
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    // A failed requirement.
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The message is built by the caller even when the check passes.
     */
    public static void check(String message, boolean value) {
        if (!value) throw new IllegalStateException(message);
    }

    // Packs constraints whose main axis may be unbounded (see ConstraintValues).
    public static long packInfinite(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Only forwards; the unbounded main axis is handled in ConstraintValues.pack.
        return ConstraintValues.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // The state and entry of a spine event must be there; the name may be null.
    public static void checkArgs(Object state, Object entry, String name) {
        AnimationEventHandler.handle(state, entry, name);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void uninitialized(String name) {
        throwUninitialized(name);
    }
}
