package unnamed;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of a grid layout manager's view.
 */
public abstract class ScrollerBase extends LinearSmoothScroller {
    public ScrollerBase(hv1 layoutManager) {
        // The context is taken from the layout manager's b.
        super(layoutManager.b.getContext());
    }
}
