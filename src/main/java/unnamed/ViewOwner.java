package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

// A host view owning focus moves among its children.
public class ViewOwner extends FrameLayout {
    public final BaseFocusOwner focusOwner = new BaseFocusOwner(this);
    public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    public ViewOwner(Context context) {
        super(context);
    }

    /**
     * Returned as Object, so callers cast it.
     */
    public Object getFocusOwner() {
        return focusOwner;
    }

    public Thread.UncaughtExceptionHandler getUncaughtExceptionHandler$ui() {
        return uncaughtExceptionHandler;
    }

    // The focused child's focus rect in this view's coordinates, or null when no child has focus.
    public Rect getEmbeddedViewFocusRect() {
        View focused = findFocus();
        // Focus on the host itself counts as no child focused.
        if (focused == null || focused == this) return null;
        Rect rect = new Rect();
        focused.getFocusedRect(rect);
        // Maps the child's rect from its own coordinates to this view's; findFocus returns only a
        // descendant here.
        offsetDescendantRectToMyCoords(focused, rect);
        return rect;
    }
}
