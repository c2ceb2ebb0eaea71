package unnamed;

// Default values of view options.
public final class Defaults2 {
    /**
     * Boxed and not final, so it can be reassigned, even to null.
     */
    public static Boolean parallaxEnabled = Boolean.TRUE;
}
