/*
 * Margin layout parameters that also carry a gravity and a span size per child. The copy
 * constructor keeps the source's gravity, and the generic-params constructor starts gravity at
 * zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public int spanSize;

    public GridLayoutParams(GridLayoutParams other) {
        // spanSize is not copied and keeps its default of zero.
        super(other);
        this.gravity = 0;
        this.gravity = other.gravity;
    }

    public GridLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
        this.gravity = 0;
    }

    public GridLayoutParams(int width, int height) {
        super(width, height);
    }

    public GridLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
