/*
 * Lays out a button from its skin, icon and label: most setters store a value and call invalidate,
 * and doLayout later places the icon and then the label in one row, grows the size to fit the
 * padding without going below minWidth and minHeight, and stretches the skin to that size. The
 * label node is built lazily by getLabel, while labelText keeps the text apart from it. Extra
 * flags live in delegates, keyed by the entries of PROPERTIES and given invalidate when built. The
 * last laid-out size is kept for layoutChildren, the hook subclasses fill.
 */
package unnamed;

/**
 * A button control: a skin behind an optional icon and label, laid out with padding and a gap,
 * at least minWidth x minHeight big. Delegated properties (PROPERTIES) hold its extra skins and flags.
 */
public class Button2 extends SkinImage {
    // Told when the button is activated and when its state (pressed, enabled) changes.
    public final EventDispatcher onAction = new EventDispatcher();
    public final EventDispatcher onStateChange = new EventDispatcher();
    /**
     * Order matters: setIconPosition writes slot 5, setFocusEnabled slot 7 and setSelectable slot
     * 8, so reordering this array changes which property they set.
     */
    public static final bg2[] PROPERTIES = {new bg2("upSkin"), new bg2("focusedSkin"), new bg2("pressed"), new bg2("selected"),
            new bg2("iconColor"), new bg2("iconPosition"), new bg2("iconMirrored"), new bg2("focusEnabled"), new bg2("selectable"),
            new bg2("selectionSkin")};
    public final PropertyDelegates delegates = new PropertyDelegates(this::invalidate);
    public float minWidth;
    public float minHeight;
    public float paddingTop;
    public float paddingBottom;
    public float paddingLeft;
    public float paddingRight;
    public float spacing;
    /**
     * NaN means doLayout uses the icon's own scaled size; any other value overrides it.
     */
    public float iconWidth = Float.NaN;
    public float iconHeight = Float.NaN;
    public float iconPadding;
    public FontStyle labelStyle;
    public FontStyle fontStyle;
    public ColorTheme skin;
    public ColorTheme focusSkin;
    public Image icon;
    public ListAdapter label;
    public String labelText;
    public String skinAlphaKey;
    public String skinColorKey;
    public String defaultStateProperty;
    public String pressedStateProperty;
    public boolean expanded;
    public boolean buttonMode;
    // Its state: 1 normal, 2 pressed; where the icon sits (0 before the label).
    public int state = 1;
    public int iconAlign;

    public void initialize() {
        validate();
    }

    public int getState() {
        return state;
    }

    public void setIconAlign(int align) {
        iconAlign = align;
        invalidate();
    }
    public boolean pressFeedback;

    public void setMinWidth(float v) {
        minWidth = v;
        invalidate();
    }

    public void setMinHeight(float v) {
        minHeight = v;
        invalidate();
    }

    public void setPaddingTop(float v) {
        paddingTop = v;
        invalidate();
    }

    public void setPaddingBottom(float v) {
        paddingBottom = v;
        invalidate();
    }

    public void setPaddingLeft(float v) {
        paddingLeft = v;
        invalidate();
    }

    public void setPaddingRight(float v) {
        paddingRight = v;
        invalidate();
    }

    public void setPaddingStart(float v) {
        // Start is the left side unless LayoutDirection.isRtl, when it is the right; setPaddingEnd
        // mirrors this.
        if (LayoutDirection.isRtl) setPaddingRight(v);
        else setPaddingLeft(v);
    }

    public void setPaddingEnd(float v) {
        if (LayoutDirection.isRtl) setPaddingLeft(v);
        else setPaddingRight(v);
    }

    public void setSpacing(float v) {
        spacing = v;
        invalidate();
    }

    public void setGap(float v) {
        setSpacing(v);
    }

    public void setIconWidth(float v) {
        iconWidth = v;
        invalidate();
    }

    public void setIconHeight(float v) {
        iconHeight = v;
        invalidate();
    }

    public void setIconPadding(float v) {
        iconPadding = v;
        invalidate();
    }

    public void bindAlpha(String key) {
        skinAlphaKey = key;
    }

    public void bindColor(String key) {
        skinColorKey = key;
    }

    public void setSkinAlphaKey(String key) {
        skinAlphaKey = key;
    }

    public void setSkinColorKey(String key) {
        skinColorKey = key;
    }

    public void setDefaultStateProperty(String key) {
        defaultStateProperty = key;
    }

    public void setPressedStateProperty(String key) {
        pressedStateProperty = key;
    }

    // The skin is the bottom child.
    public void setSkin(ColorTheme skin) {
        // Passing the same skin again returns early, so it is not removed and re-added.
        if (this.skin == skin) return;
        if (this.skin != null) removeChild(this.skin);
        this.skin = skin;
        if (skin != null) addChildAt(skin, 0);
        invalidate();
    }

    public void setUpSkin(ColorTheme skin) {
        setSkin(skin);
    }

    public void setFocusSkin(ColorTheme skin) {
        focusSkin = skin;
    }

    public void setFocusedSkin(ColorTheme skin) {
        focusSkin = skin;
    }

    public void setFocusEnabled(boolean enabled) {
        delegates.setValue(PROPERTIES[7], enabled);
    }

    public void setSelectable(boolean selectable) {
        delegates.setValue(PROPERTIES[8], selectable);
    }

    public void setIcon(Image icon) {
        // There is no same-icon check here, so setting the current icon removes it and adds it
        // again on top.
        if (this.icon != null) removeChild(this.icon);
        this.icon = icon;
        if (icon != null) addChild(icon);
        invalidate();
    }

    public void setIconPosition(int position) {
        delegates.setValue(PROPERTIES[5], position);
    }

    public ListAdapter getLabel() {
        // Created on the first call with labelStyle, or fontStyle when labelStyle is null, and
        // given any text set earlier; later calls return the same node.
        if (label == null) {
            label = new ListAdapter("sans-serif", labelStyle != null ? labelStyle : fontStyle);
            if (labelText != null) label.setText(labelText);
            addChild(label);
        }
        return label;
    }

    // The button's text, kept apart from the label node so that a replaced label can take it over.
    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String text) {
        labelText = text;
        // Goes through getLabel, so setting text also creates the label node if none exists.
        getLabel().setText(text);
        invalidate();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        invalidate();
    }

    public void onTap() {
    }

    // Icon then label in a row inside the padding; the size grows to fit them but not below the minimum.
    @Override
    public void doLayout() {
        // iconPadding is added at both ends of the row, once here and once in the width below.
        float x = paddingLeft + iconPadding;
        float contentHeight = 0;
        if (icon != null) {
            float iw = Float.isNaN(iconWidth) ? icon.width * icon.scaleX : iconWidth;
            float ih = Float.isNaN(iconHeight) ? icon.height * icon.scaleY : iconHeight;
            icon.setX(x);
            x += iw;
            contentHeight = ih;
        }
        // A missing or empty label takes no width and gets no gap; spacing goes only between an
        // icon and a label.
        if (label != null && !label.text.isEmpty()) {
            if (icon != null) x += spacing;
            label.setX(x);
            x += label.width;
            contentHeight = Math.max(contentHeight, label.height);
        }
        // Worked example: paddingLeft 8, iconPadding 2, icon 24 wide, spacing 4 and label 40 wide
        // give x = 8+2+24+4+40 = 78, so the width is max(minWidth, 78+2+8) = 88.
        float w = Math.max(minWidth, x + iconPadding + paddingRight);
        // Fits the taller of icon and label within the vertical padding; for example, 24 and 18
        // with 6 top and 6 bottom give 36 unless minHeight is larger.
        float h = Math.max(minHeight, paddingTop + contentHeight + paddingBottom);
        setSizeInternal(w, h, false);
        // Icon and label are centred vertically in the final height; the top and bottom padding
        // play no part here.
        if (icon != null) icon.setY((h - (Float.isNaN(iconHeight) ? icon.height * icon.scaleY : iconHeight)) / 2f);
        if (label != null) label.setY((h - label.height) / 2f);
        if (skin != null) {
            skin.setSize(w, h);
            // The skin is resized to the whole button before its own layout runs.
            skin.applyLayout();
        }
        // Stored before layoutChildren runs, so subclasses can read the final size there.
        layoutWidth = w;
        layoutHeight = h;
        layoutChildren();
    }

    // The size of the last layout; subclasses place their extra children in layoutChildren().
    public float layoutWidth;
    public float layoutHeight;

    public void layoutChildren() {
    }

    public ColorTheme getSkin() {
        return skin;
    }

    public boolean highlighted;

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        invalidate();
    }
}
