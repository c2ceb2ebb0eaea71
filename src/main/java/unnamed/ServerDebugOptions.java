package unnamed;

// A server name set in the debug menu in place of the default one; null for the default.
public final class ServerDebugOptions {
    /**
     * Static and in memory only, so the choice lasts while the process runs.
     */
    public static String serverNameOverride;
}
