package unnamed;

// The user's switches for weather notifications; the rain and temperature leap switches are kept in the app's settings,
// and onRainChange tells of the rain switch.
public final class NotificationSettings {
    public static final NotificationSettings instance = new NotificationSettings();
    public static final String RAIN = "rain_notification";
    public static final String TEMPERATURE_LEAP = "temperature_leap_notification";
    public boolean enabled = true;
    public final Signal onRainChange = new Signal();

    public static boolean isOn(String key) {
        // A switch never stored counts as on.
        return AppSettings.prefs().getBoolean(key, true);
    }

    public static void setOn(String key, boolean on) {
        // apply() writes in the background, but isOn() sees the new value at once.
        AppSettings.prefs().edit().putBoolean(key, on).apply();
        // Only the rain switch has a signal; the temperature leap switch changes without one.
        if (RAIN.equals(key)) instance.onRainChange.dispatch(on);
    }
}
