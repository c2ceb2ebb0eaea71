package yo.lib.mp.model.options;

// Options of the main screen's layout.
public final class UiOptions {
    public static final UiOptions INSTANCE = new UiOptions();
    public boolean toShowCopyrightBar = true;

    public final Boolean getToShowCopyrightBar() {
        return toShowCopyrightBar;
    }

    public final void setToShowCopyrightBar(boolean value) {
        toShowCopyrightBar = value;
    }
}
