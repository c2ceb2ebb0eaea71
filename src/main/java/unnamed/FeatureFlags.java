package unnamed;

// Switches for features still being built.
public final class FeatureFlags {
    public static boolean isDebugBuild;
    /**
     * Static defaults are false, so both flags stay off until set.
     */
    public static boolean isOldLandscapeOrganizerEnabled;
}
