package unnamed;

// The model of a landscape stage's UI: its theme and UI scale.
public class KStageModel {
    /**
     * The defaults are the phone theme and an unscaled UI.
     */
    public ThemeBase theme = new ThemeBase(DeviceType.PHONE);
    public float uiScale = 1f;

    public ThemeBase getTheme() {
        return theme;
    }

    public float getUiScale() {
        return uiScale;
    }
}
