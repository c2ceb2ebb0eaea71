package unnamed;

// A text node in a font; its width follows the text (half the font size a character, as the stand-in renderer measures).
public class ListAdapter extends SkinImage {
    public final String fontFace;
    public FontStyle fontStyle;
    public String text = "";

    public ListAdapter(String fontFace, FontStyle fontStyle) {
        this.fontFace = fontFace;
        this.fontStyle = fontStyle;
    }

    public void setText(String text) {
        // A null text is stored as "", so measure never sees null.
        this.text = text == null ? "" : text;
        measure();
    }

    public void setStyle(FontStyle style) {
        fontStyle = style;
        measure();
        invalidate();
    }

    public String getText() {
        return text;
    }

    private void measure() {
        float size = fontStyle != null ? fontStyle.size : 0;
        // 10 characters at size 20 measure 200 by 20. With no style, both sides are 0.
        setSize(text.length() * size * 0.5f, size);
    }
}
