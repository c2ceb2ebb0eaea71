package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseArray;

/**
 * Tint lists registered for drawable resource ids; an unregistered id has no tint.
 */
public final class TintResources {
    public final SparseArray<ColorStateList> tints = new SparseArray<>();

    /**
     * Returns null for an id that was never put in tints.
     */
    public final ColorStateList getTintList(Context context, int resId) {
        return tints.get(resId);
    }
}
