package unnamed;

// View options kept in the app's preferences.
public final class Preferences {
    public static final Preferences instance = new Preferences();
    // Start-up flags, saved through observer when they change.
    public static boolean isReady;
    public static boolean isActive;
    public static boolean isEnabled;
    public static final PreferenceFlags observer = new PreferenceFlags();
    public static final SettingValue parallax = new SettingValue(Defaults2.parallaxEnabled);
    public static final SettingValue fullScreen = new SettingValue(Boolean.FALSE);

    public static Boolean isFullScreen() {
        return (Boolean) fullScreen.value;
    }

    public static void setFullScreen(boolean value) {
        fullScreen.setValue(value);
    }
}
