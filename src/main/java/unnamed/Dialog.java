package unnamed;

// A popup panel of the scene (a day tile's details), docked to a side on TV.
public class Dialog extends SkinnedWidget {
    public boolean alignedLeft;
    public boolean alignedRight;
    public StateSkin stateSkin;
    public StateSkin focusedSkin;
    public boolean showFocusedSkin;
    public int labelColor;
    public FontStyle fontStyle;
    public FontStyle largeFontStyle;
    public boolean skinInvalid;

    public void invalidateSkin() {
        // The flag is set before invalidate(), so it is already true when the widget is next
        // updated.
        skinInvalid = true;
        invalidate();
    }
}
