package unnamed;

// Debug hook: when a tracer is set, each weather request keeps a trace.
public final class DebugHooks {
    /**
     * Only whether it is null matters here; its type is left open as Object.
     */
    public static Object tracer;
    // A server URL used instead of the configured one while tracing.
    public static String serverOverride;
}
