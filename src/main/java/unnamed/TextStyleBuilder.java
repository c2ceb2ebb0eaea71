package unnamed;

import android.content.Context;
import android.graphics.Paint;

// Fits a text into a box: the largest text size whose line height is within maxHeight (and text within maxWidth when given).
public final class TextStyleBuilder {
    public final Context context;

    public TextStyleBuilder(Context context) {
        this.context = context;
    }

    public TextLayoutResult fit(int maxWidth, int maxHeight, int minSize, String text) {
        Paint paint = new Paint();
        // Starts at maxHeight px, the largest size that could fit, with a floor of 1.
        float size = Math.max(1, maxHeight);
        // Stops at max(1, minSize) and returns that size even when it still doesn't fit.
        while (size > Math.max(1, minSize)) {
            paint.setTextSize(size);
            Paint.FontMetrics m = paint.getFontMetrics();
            // Ascent is negative, so descent - ascent is the full line height. A maxWidth of 0 or
            // less skips the width test.
            boolean fits = m.descent - m.ascent <= maxHeight && (maxWidth <= 0 || paint.measureText(text) <= maxWidth);
            if (fits) break;
            // Steps of 1 px: maxHeight 40 and minSize 12 can take up to 28 measurements.
            size -= 1;
        }
        TextLayoutResult r = new TextLayoutResult();
        r.textSize = size;
        return r;
    }
}
