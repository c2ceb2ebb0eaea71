/*
 * Looks up drawables by resource id through ContextCompat.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

// Drawables by resource id; 0 gives none.
public final class DrawableUtil {
    public static Drawable getDrawable(Context context, int id) {
        // Zero is never a valid resource id, so no lookup is tried for it.
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }
}
