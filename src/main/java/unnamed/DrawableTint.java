package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Applies a tint to a drawable as a colour filter for the given drawable state; no tint clears it.
 */
public final class DrawableTint {
    public static void apply(Drawable drawable, TintInfo tint, int[] state) {
        if (!tint.hasTintList && !tint.hasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tint.hasTintList ? tint.tintList : null;
        // Without a tint mode of its own, the manager's default mode applies.
        PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : TintDrawableManager.DEFAULT_MODE;
        // A set flag with a null list or mode also clears the filter instead of tinting.
        if (list == null || mode == null) {
            drawable.clearColorFilter();
            return;
        }
        // Transparent 0 is used when no entry matches the state and there is no default.
        int color = list.getColorForState(state, 0);
        drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
    }
}
