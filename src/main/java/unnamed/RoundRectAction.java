package unnamed;

// The style recipes of RoundRectButton: 0 a plain button, 1 a tap button ("NanoMonitor") that also takes the title font.
public final class RoundRectAction extends StyleAction {
    public final RoundRectButton theme;
    public final int kind;

    public RoundRectAction(RoundRectButton theme, int kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public void applySkin(DisplayObject widget) {
        theme.applyStyle((Button2) widget);
        // Only kind 1 also sets the title font. The widget must be a Button2, and for kind 1 also
        // a Button.
        if (kind == 1) ((Button) widget).fontStyle = theme.titleStyle;
    }
}
