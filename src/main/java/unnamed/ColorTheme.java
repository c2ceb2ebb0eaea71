package unnamed;

/**
 * A skin: a drawable node tinted by colour and alpha, given as fixed values or as keys of the
 * stage theme (the "alt" pair is used in the alternate, e.g. dark, state).
 */
public class ColorTheme extends SkinImage {
    public static final Object Companion = new Object();
    /**
     * setHovered reads index 0, so reordering these changes which flag it sets.
     */
    public static final bg2[] STATES = {new bg2("hovered"), new bg2("clipped"), new bg2("pressed")};
    public final SkinImage drawable;
    public String alphaKey;
    public String colorKey;
    public String altAlphaKey;
    public String altColorKey;
    /**
     * Starts as NaN, unlike intensity's 1; NaN never equals itself, so test it with Float.isNaN.
     */
    public float altAlpha = Float.NaN;
    public float intensity = 1f;
    // The colour keys defined for this theme.
    public final java.util.ArrayList<String> definedKeys = new java.util.ArrayList<>();

    public void define(String key) {
        definedKeys.add(key);
    }
    public int altColor = -1;
    public float opacity = Float.NaN;
    public int tint = -1;
    /**
     * stateFlags gets invalidate as its callback, so a flag change can redraw the skin.
     */
    public final PropertyDelegates stateFlags = new PropertyDelegates(this::invalidate);
    public final SizeWrapper widthWrapper = new SizeWrapper(this, "width");
    public final SizeWrapper heightWrapper = new SizeWrapper(this, "height");

    public ColorTheme(SkinImage drawable) {
        this.drawable = drawable;
        // As a child, the drawable is drawn with the skin; applyLayout sets its size.
        addChild(drawable);
    }

    /**
     * bindAlpha and setAlphaKey write the same field, so whichever runs last is kept.
     */
    public void bindAlpha(String key) {
        alphaKey = key;
    }

    public void bindColor(String key) {
        colorKey = key;
    }

    /**
     * The dark binders write the same fields as setAltAlphaKey and setAltColorKey, so the last
     * call wins.
     */
    public void bindDarkAlpha(String key) {
        altAlphaKey = key;
    }

    public void bindDarkColor(String key) {
        altColorKey = key;
    }

    public void setAlphaKey(String key) {
        alphaKey = key;
    }

    public void setColorKey(String key) {
        colorKey = key;
    }

    public void setAltAlphaKey(String key) {
        altAlphaKey = key;
    }

    public void setAltColorKey(String key) {
        altColorKey = key;
    }

    public void setHovered(boolean hovered) {
        stateFlags.set(STATES[0], hovered);
    }

    public PropertyWrapper getXWrapper() {
        // A new wrapper on each call, unlike widthWrapper and heightWrapper, which are made once.
        return new PropertyWrapper(this, "x");
    }

    public PropertyWrapper getYWrapper() {
        return new PropertyWrapper(this, "y");
    }

    // Stretches the drawable over the skin.
    public void applyLayout() {
        drawable.setSize(width, height);
    }

    @Override
    public void doLayout() {
        // Every layout pass stretches the drawable again to the current width and height.
        applyLayout();
    }
}
