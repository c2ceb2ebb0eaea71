package unnamed;

// A button that reports taps (the "NanoMonitor" widget).
public class ClickableButton extends Button {
    // The stage theme version the button was last styled for.
    public int themeVersion = -1;

    /**
     * Marks the button for a redraw; nothing else changes here.
     */
    public void onThemeChanged() {
        invalidate();
    }
}
