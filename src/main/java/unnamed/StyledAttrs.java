/*
 * Wraps a view's TypedArray so that colour lists named by a resource id are resolved through the
 * context. obtain() reads the attributes, and recycle() must be called once reading is done, as
 * TypedArray requires.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Styled attributes of a view, with colour lists resolved through the context.
 */
public final class StyledAttrs {
    public final Context context;
    public final TypedArray array;

    public StyledAttrs(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public static StyledAttrs obtain(Context context, AttributeSet attrs, int[] ids, int defStyleAttr, int defStyleRes) {
        return new StyledAttrs(context, context.obtainStyledAttributes(attrs, ids, defStyleAttr, defStyleRes));
    }

    /**
     * Resolves a resource id with the context first, which applies the context's theme. A literal
     * colour, which has no id, or a null lookup falls back to the array's own reading.
     */
    public final ColorStateList getColorStateList(int index) {
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = context.getColorStateList(resId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public final void recycle() {
        array.recycle();
    }
}
