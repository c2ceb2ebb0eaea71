package unnamed;

// Result of fitting a text: the text size in px.
public final class TextLayoutResult {
    /**
     * Zero until fit() fills it in.
     */
    public float textSize;
}
