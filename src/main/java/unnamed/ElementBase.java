package unnamed;

/**
 * One element of the weather overlay. The panel calls init() once, then refresh() or updateText()
 * when the weather changes and update()/refreshColors() when colours change.
 */
public abstract class ElementBase {
    public InfoPanel panel;

    public InfoPanel getWidget() {
        return panel;
    }

    public InfoPanel getHost() {
        return panel;
    }

    /**
     * The panel is set before init, so init and onBind can already read it.
     */
    public void attach(InfoPanel panel) {
        this.panel = panel;
        init();
        onBind();
    }

    public void init() {
    }

    public void release() {
    }

    public void onBind() {
    }

    // The display node of the element.
    public SkinImage getImage() {
        // Null unless a subclass overrides getWidgetBase.
        return getWidgetBase();
    }

    public SkinImage getWidgetBase() {
        return null;
    }

    /**
     * Subclasses overriding update or refresh must call refreshColors or updateText themselves.
     */
    public void update() {
        refreshColors();
    }

    public void refresh() {
        updateText();
    }

    public void refreshColors() {
    }

    public void updateText() {
    }

    public void applySmallFontStyle() {
    }
}
