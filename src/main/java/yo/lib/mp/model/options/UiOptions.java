package yo.lib.mp.model.options;

// Options of the main screen's layout.
public final class UiOptions {
    // When the user was last asked to bind a landscape to the home location (ms, 0 never).
    public static long lastGeoLandscapeBindingRequestTimestamp;

    public static final UiOptions INSTANCE = new UiOptions();
    public boolean toShowCopyrightBar = true;

    public final Boolean getToShowCopyrightBar() {
        return toShowCopyrightBar;
    }

    public final void setToShowCopyrightBar(boolean value) {
        toShowCopyrightBar = value;
    }
}
