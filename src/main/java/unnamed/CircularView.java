package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

// A view that is hidden with a circular collapse.
public class CircularView extends FrameLayout {
    /**
     * Context-only constructor, for views made in code.
     */
    public CircularView(Context context) {
        super(context);
    }
}
