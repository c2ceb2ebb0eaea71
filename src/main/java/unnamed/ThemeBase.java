package unnamed;

import java.util.HashMap;

/**
 * A UI theme: fonts, and a style recipe (StyleAction) for each widget type and optional style name.
 * applyStyle() runs the type's base recipe, then the named one that refines it.
 */
public class ThemeBase {
    public final DeviceType deviceType;
    public final HashMap<String, StyleAction> styles = new HashMap<>();
    public FontStyle titleFont;
    public FontStyle headerFont;
    public FontStyle clockFont;
    public FontStyle bodyFont;
    public FontStyle regularFont;
    public FontStyle lightFont;
    public FontStyle titleStyle;
    public FontStyle bodyStyle;
    public float lineThickness = 1f;
    public float lineAlpha = 0.3f;

    public ThemeBase(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    private static String key(String type, String name) {
        // Type "button" with name "primary" gives "button.primary"; a null name gives the bare
        // type, the key of the base recipe.
        return name == null ? type : type + "." + name;
    }

    public void addStyle(StyleAction style, String type, String name) {
        // A style under the same key replaces the earlier one.
        styles.put(key(type, name), style);
    }

    public void register(StyleAction style, String type, String name) {
        // The same as addStyle.
        addStyle(style, type, name);
    }

    public StyleAction getStyle(String type, String name) {
        return styles.get(key(type, name));
    }

    public void applyStyle(DisplayObject widget, String type, String name) {
        // The base recipe is found under the bare type and applied first.
        StyleAction base = styles.get(type);
        if (base != null) base.applySkin(widget);
        if (name != null) {
            // Applied second, so whatever the named recipe sets wins over the base.
            StyleAction named = styles.get(key(type, name));
            if (named != null) named.applySkin(widget);
        }
    }

    // Rebuilds what depends on the display (fonts).
    public void refresh() {
    }

    // A plain background skin bound to the theme background colours.
    public ColorTheme getSkin() {
        // A new skin is built on every call; it is not cached.
        ColorTheme skin = new ColorTheme(new InsetShape());
        skin.setName("skin");
        skin.bindAlpha("backgroundAlpha");
        skin.bindColor("backgroundColor");
        return skin;
    }

    public FontStyle getTextStyle() {
        return getFontStyle();
    }

    public FontStyle getFontStyle() {
        // Falls back to bodyStyle when regularFont is null; the result may still be null.
        return regularFont != null ? regularFont : bodyStyle;
    }

    public FontStyle getLargeFontStyle() {
        // Falls back to titleStyle when bodyFont is null.
        return bodyFont != null ? bodyFont : titleStyle;
    }

    public FontStyle panelLabelStyle() {
        // No fallback, unlike getFontStyle, so this can be null.
        return regularFont;
    }

    public FontStyle buttonLabelStyle() {
        return bodyFont;
    }

    public float getLineThickness() {
        return lineThickness;
    }

    public float getLineAlpha() {
        return lineAlpha;
    }
}
