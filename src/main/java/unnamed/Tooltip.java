package unnamed;

// A tooltip bubble: text over a skin.
public class Tooltip extends SkinnedWidget {
    public SkinImage tooltipSkin;
    public FontStyle fontStyle;

    public void setSkin(SkinImage skin) {
        if (skin instanceof ColorTheme) {
            super.setSkin((ColorTheme) skin);
            return;
        }
        super.setSkin(new ColorTheme(skin));
    }
}
