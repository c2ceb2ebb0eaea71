package unnamed;

// Whether debug features are on.
public final class Debug {
    /**
     * False until set; it is separate from DebugFlags.enabled and DebugSettings.isEnabled.
     */
    public static boolean enabled;
}
