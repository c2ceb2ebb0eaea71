package unnamed;

// The style of widgets that draw their own look (close button, crumb bar, forecast panel,
// refresh switch, day tile separator): applying it only records the style kind on the widget.
public final class SkinStyler extends StyleAction {
    public final int kind;
    public final SkinTheme theme;

    public SkinStyler(int kind) {
        this.kind = kind;
        this.theme = null;
    }

    public SkinStyler(SkinTheme theme) {
        this.kind = -1;
        this.theme = theme;
    }

    @Override
    public void applySkin(DisplayObject widget) {
        // Keeps a name already set; otherwise the name comes from kind, so kind 2 gives styled2
        // and a theme styler gives styled-1.
        widget.typeName = widget.typeName == null ? "styled" + kind : widget.typeName;
    }
}
