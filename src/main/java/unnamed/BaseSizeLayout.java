package unnamed;

import android.view.ViewGroup;

/**
 * Layout parameters of a given width and height.
 */
public class BaseSizeLayout extends ViewGroup.LayoutParams {
    public BaseSizeLayout(int width, int height) {
        // Sizes are in pixels, or MATCH_PARENT or WRAP_CONTENT, as ViewGroup.LayoutParams takes
        // them.
        super(width, height);
    }
}
