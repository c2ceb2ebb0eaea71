package unnamed;

// A text style of the type scale: size, weight, font, tracking, line height, decoration and colour.
public final class TextStyleSpec {
    public float size;
    public int weight;
    public String font;
    public float tracking;
    public float lineHeight;
    public String decoration;
    public int color;

    // A copy of base with the given values.
    public static TextStyleSpec copy(TextStyleSpec base, float size, int weight, String font, float tracking, float lineHeight, String decoration, int color) {
        TextStyleSpec s = new TextStyleSpec();
        s.size = size;
        s.weight = weight;
        // Base is read only for a null font or decoration, so base may be null when both are
        // given.
        s.font = font != null ? font : base.font;
        s.tracking = tracking;
        s.lineHeight = lineHeight;
        s.decoration = decoration != null ? decoration : base.decoration;
        s.color = color;
        return s;
    }
}
