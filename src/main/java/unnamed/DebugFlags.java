package unnamed;

// Debug switches; all off in a normal build.
public final class DebugFlags {
    /**
     * Every boolean here starts false, stays false unless code sets it, and is not final.
     */
    public static boolean enabled;
    public static boolean debug;
    // Rethrow handled errors instead of only reporting them.
    public static boolean throwOnError;
    // Strict mode turns reported data problems into exceptions.
    public static boolean strict;
    // Shows a marker at each actor's pivot.
    public static final SettingValue pivotMarkers = new SettingValue(Boolean.FALSE);

    // Draws debug backgrounds behind radar timeline labels.
    public static boolean labelBackgrounds;
    // A debug build: extra info on the about page.
    public static boolean isDebug;
    // The debug menu may switch servers.
    public static boolean isServerSelectionEnabled;

    // Whether the arena leaves its actors out, and whether it shows the world coordinates of a tap.
    public static final FlagSignal ignoreActors = new FlagSignal(false);
    /**
     * Final, so each signal object lasts as long as the class; both start false.
     */
    public static final FlagSignal showCoordinates = new FlagSignal(false);
}
