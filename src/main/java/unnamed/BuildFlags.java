package unnamed;

// Build switches.
public final class BuildFlags {
    /**
     * Not final: false until some code sets it.
     */
    public static boolean debug;
}
