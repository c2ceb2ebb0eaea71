package unnamed;

// A themed button of the in-scene UI, with its icon's extra delegated properties.
public class Button extends Button2 {
    /**
     * The same array as the base class's PROPERTIES, not a copy.
     */
    public static final bg2[] delegatedProperties = PROPERTIES;
    /**
     * Both fields are the base class's single delegates object.
     */
    public final PropertyDelegates iconMirroredDelegate = delegates;
    public final PropertyDelegates iconColorDelegate = delegates;
    public int iconSpacing;

    public void setIconSpacing(int spacing) {
        iconSpacing = spacing;
        // Also sets the base spacing, which layout reads.
        setSpacing(spacing);
    }

    public void setButtonWidth(float w) {
        setMinWidth(w);
        // Minimum and current width change together; the height is kept.
        setSizeInternal(w, height, true);
    }

    public void setButtonHeight(float h) {
        setMinHeight(h);
        setSizeInternal(width, h, true);
    }

    // A transparent button shows no skin; style picks a size variant (0 regular, 1 small); size is its side.
    public boolean transparent;
    public int style;
    public float size;
    public FontStyle smallFontStyle;

    public void init() {
        validate();
    }

    public void setStyle(int style) {
        this.style = style;
        // Style 1 switches to the small font only when one is set; other styles keep the current
        // font.
        fontStyle = style == 1 && smallFontStyle != null ? smallFontStyle : fontStyle;
        invalidate();
    }

    public void bindProperty(String key) {
        bindAlpha(key);
    }

    // Takes the current label and sizes.
    public void update() {
        // A size of 0 or less leaves the minimums alone.
        if (size > 0f) {
            setMinWidth(size);
            setMinHeight(size);
        }
        invalidate();
    }

    public void refresh() {
        validate();
    }
}
