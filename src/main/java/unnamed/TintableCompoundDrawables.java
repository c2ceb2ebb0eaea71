package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A text view whose compound drawables tint can be set.
 */
public interface TintableCompoundDrawables {
    /**
     * Applies to every compound drawable of the view at once.
     */
    void setSupportCompoundDrawablesTintList(ColorStateList tint);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
