package unnamed;

// Null checks and equality of the renamed code.
public final class Objects {
    /**
     * Always throws.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /**
     * Null equals only null; otherwise a's equals decides.
     */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
