package unnamed;

// A tooltip bubble: text over a skin.
public class Tooltip extends SkinnedWidget {
    public SkinImage tooltipSkin;
    public FontStyle fontStyle;

    public void setSkin(SkinImage skin) {
        // A skin that already is a ColorTheme is used as it is; any other is wrapped in one.
        if (skin instanceof ColorTheme) {
            super.setSkin((ColorTheme) skin);
            return;
        }
        super.setSkin(new ColorTheme(skin));
    }

    public String text = "";
    // 0 hidden, 1 appearing, 2 shown.
    public int state;
    // A tooltip that hides itself hideDelayMs after it was shown.
    public boolean autoHide;
    public long hideDelayMs = 3000L;
    public boolean initialized;
    public int shownCount;

    // A shown autoHide tooltip hides itself hideDelayMs later, unless it was shown again meanwhile.
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // Hiding, or showing without autoHide, schedules nothing.
        if (!visible || !autoHide) return;
        // Shown at 0 ms and again at 1000 ms with a 3000 ms delay, it hides at 4000, not 3000.
        int shown = ++shownCount;
        getThreadController().postDelayed((Runnable) () -> { if (shown == shownCount) setVisible(false); }, hideDelayMs);
    }

    public Tooltip() {
    }

    public Tooltip(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void init() {
        // Set before validate, so validation sees the tooltip as initialized.
        initialized = true;
        validate();
    }
}
