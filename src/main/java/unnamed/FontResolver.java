package unnamed;

import android.graphics.Typeface;

// Resolves font requests to typefaces (the platform's default family at the weight and style).
public class FontResolver {
    // A resolved font.
    public static class Resolved {
        public final Object value;

        public Resolved(Object value) {
            this.value = value;
        }
    }

    public Resolved resolve(FontRequest request) {
        // Weights of 600 and above are bold: 500 gives normal and 700 gives bold.
        boolean bold = request.weight >= 600;
        // Only style 1 is italic. Family and synthesis are not read.
        boolean italic = request.style == 1;
        int style = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
        return new Resolved(Typeface.defaultFromStyle(style));
    }
}
