package yo.lib.mp.model.options;

import unnamed.AppSettings;

// Options of the main screen's layout.
public final class UiOptions {
    // When the user was last asked to bind a landscape to the home location (ms, 0 never).
    public static long lastGeoLandscapeBindingRequestTimestamp;

    public static final UiOptions INSTANCE = new UiOptions();

    // Kept in the app's settings.
    public final Boolean getToShowCopyrightBar() {
        // Shown by default: an unset setting reads as true.
        return (Boolean) AppSettings.get("show_copyright_bar", Boolean.TRUE);
    }

    public final void setToShowCopyrightBar(boolean value) {
        // Stored under the same key the getter reads.
        AppSettings.put("show_copyright_bar", value);
    }
}
