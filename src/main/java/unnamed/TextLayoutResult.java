package unnamed;

// Result of fitting a text: e = the text size in px.
public final class TextLayoutResult {
    public float e;
}
