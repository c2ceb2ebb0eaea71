package unnamed;

// Build configuration: 0 is a release build.
public final class AppConfig {
    /**
     * Defaults to 0, so a release build unless it is set.
     */
    public static int mode;
}
