package unnamed;

// Failures for values read before they were set.
public final class NullChecks {
    public static boolean areEqual(Object a, Object b) {
        // Null equals only null; otherwise a's equals decides.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Always throws.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
