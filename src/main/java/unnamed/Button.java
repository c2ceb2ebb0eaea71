package unnamed;

// A themed button of the in-scene UI, with its icon's extra delegated properties.
public class Button extends Button2 {
    public static final bg2[] delegatedProperties = PROPERTIES;
    public final PropertyDelegates iconMirroredDelegate = delegates;
    public final PropertyDelegates iconColorDelegate = delegates;
    public int iconSpacing;

    public void setIconSpacing(int spacing) {
        iconSpacing = spacing;
        setSpacing(spacing);
    }

    public void setButtonWidth(float w) {
        setMinWidth(w);
        setSizeInternal(w, height, true);
    }

    public void setButtonHeight(float h) {
        setMinHeight(h);
        setSizeInternal(width, h, true);
    }
}
