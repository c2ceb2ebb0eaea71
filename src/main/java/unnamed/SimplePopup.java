package unnamed;

import android.view.ViewTreeObserver;

// A popup that follows its anchor's layout while the anchor is attached.
public class SimplePopup {
    public ViewTreeObserver treeObserver;
    /**
     * Kept with its observer so the listener can be removed from the one it was added to.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
