package unnamed;

// Debug switches; all off in a normal build.
public final class DebugFlags {
    public static boolean enabled;
    // Strict mode turns reported data problems into exceptions.
    public static boolean strict;

    // Draws debug backgrounds behind radar timeline labels.
    public static boolean a;
    // A debug build: extra info on the about page.
    public static boolean isDebug;
    // The debug menu may switch servers.
    public static boolean isServerSelectionEnabled;
}
