package unnamed;

// How the app runs: 0 normal, 1 debug.
public final class RuntimeConfig {
    /**
     * Static and mutable; it starts at 0, normal mode.
     */
    public static int mode;
}
