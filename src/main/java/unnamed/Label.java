package unnamed;

// A text widget in a theme font.
public class Label extends DisplayObject {
    /**
     * The theme font style the text below is drawn in.
     */
    public FontStyle fontStyle;
    public String text;
}
