package unnamed;

// View options kept in the app's preferences.
public final class Preferences {
    // The saved update state; invalidated when the known release changes.
    public static final PreferenceFlags updateCache = new PreferenceFlags();

    // The landscapes seen, saved with the start-up flags; update marks the preferences as changed.
    public static final PreferenceFlags seenLandscapes = new PreferenceFlags();
    /**
     * Only ever set to true here; nothing in this class clears it.
     */
    public static boolean updated;

    /**
     * A false argument leaves updated as it was and never resets it.
     */
    public static void update(boolean changed) {
        if (changed) updated = true;
    }

    public static final Preferences instance = new Preferences();
    // Start-up flags, saved through observer when they change.
    public static boolean isReady;
    public static boolean isActive;
    public static boolean isEnabled;
    public static final PreferenceFlags observer = new PreferenceFlags();
    /**
     * The string is the saved key. The default comes from Defaults2.
     */
    public static final SettingValue parallax = new SettingValue("parallax_effect", Defaults2.parallaxEnabled);
    public static final SettingValue fullScreen = new SettingValue("full_screen", Boolean.FALSE);
    // The last time (millis) a daily report was made; firstProperty tells of a new one.
    public static long first;
    /**
     * Observers hear of a new daily report through this value rather than by reading first.
     */
    public static final ObservableValue firstProperty = new ObservableValue();

    public static Boolean isFullScreen() {
        // A cast of the stored value; it holds whatever setFullScreen last stored.
        return (Boolean) fullScreen.getValue();
    }

    public static void setFullScreen(boolean value) {
        fullScreen.setValue(value);
    }

    // Marks a promoted landscape as offered now ("offered_" + id holds the time).
    public static void markOffered(String landscapeId) {
        // One key per landscape, so offering a landscape again overwrites its earlier time.
        AppSettings.putLong(System.currentTimeMillis(), "offered_" + landscapeId);
    }
}
