/*
 * Forwards drawing, bounds, alpha and colour filter to the held VectorDrawable, and does nothing
 * while that field is null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/**
 * Drawable that draws a vector drawable it holds.
 */
public abstract class VectorDrawableHolder extends Drawable {
    public VectorDrawable vectorDrawable;

    @Override
    public void draw(Canvas canvas) {
        if (vectorDrawable != null) vectorDrawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Drawable.setBounds calls this when the bounds change, which keeps the inner drawable the
        // same size as this one.
        if (vectorDrawable != null) vectorDrawable.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        if (vectorDrawable != null) vectorDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (vectorDrawable != null) vectorDrawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever is drawn, so callers never assume every pixel is
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // Both intrinsic size getters return -1, meaning no intrinsic size, while nothing is held.
        return vectorDrawable != null ? vectorDrawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return vectorDrawable != null ? vectorDrawable.getIntrinsicHeight() : -1;
    }
}
