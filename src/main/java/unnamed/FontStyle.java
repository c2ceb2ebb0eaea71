package unnamed;

// A font by family and pixel size.
public class FontStyle {
    public String family;
    public int size;

    @Override
    public String toString() {
        // A fresh instance prints "FontStyle(null, 0)".
        return "FontStyle(" + family + ", " + size + ")";
    }
}
