package unnamed;

// The text engine stand-in: the font face labels are set in.
public final class TextEngine {
    /**
     * Created eagerly when the class loads; every caller shares this one engine.
     */
    private static final TextEngine instance = new TextEngine();
    public String fontFace = "sans-serif";

    public static TextEngine getInstance() {
        return instance;
    }

    public String getFontFace() {
        return fontFace;
    }
}
