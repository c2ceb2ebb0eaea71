package unnamed;

import android.graphics.drawable.Drawable;

// Told when a drawable has loaded (null when there is none).
public interface DrawableCallback {
    /**
     * Implementations must accept a null drawable.
     */
    void onDrawable(Drawable drawable);
}
