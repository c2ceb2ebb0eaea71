package unnamed;

/** Reads of values with Kotlin's checks: null-safe equality, and the failure of a lateinit value read before it was set. */
public final class Read {
    public static boolean equal(Object a, Object b) {
        // Two nulls are equal; a null is never equal to a non-null value.
        return a == null ? b == null : a.equals(b);
    }

    public static void throwUninitialized(String name) {
        // Always throws and never returns.
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
