/*
 * Layout parameters that add nothing to LinearLayout.LayoutParams; each constructor forwards to
 * the matching superclass one, from explicit width and height, XML attributes, or copied generic
 * or margin-aware params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class FlexLinearLayoutParams extends LinearLayout.LayoutParams {
    public FlexLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexLinearLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public FlexLinearLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public FlexLinearLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
