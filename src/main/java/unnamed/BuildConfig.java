package unnamed;

// Build switches.
public final class BuildConfig {
    // New Year presets replace the classic ones.
    public static boolean newYearEnabled;
}
