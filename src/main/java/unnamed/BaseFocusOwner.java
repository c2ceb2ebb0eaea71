package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

// Moves the focus between the views of its owner view.
public class BaseFocusOwner {
    public final Object view;
    public FocusState focusState;

    public BaseFocusOwner(ViewGroup view) {
        this.view = view;
    }

    public FocusState getFocusState() {
        return focusState;
    }

    // Finds the next view in direction (from the focused view, or from rect when none has focus) and hands
    // it to onFound; null when there is none, else onFound's answer (true when the focus moved).
    public Boolean moveFocus(int direction, Rect rect, Callback1 onFound) {
        ViewGroup root = (ViewGroup) view;
        View focused = root.findFocus();
        // The rect is used only when nothing in the view has focus; with a focused view it is
        // ignored.
        View next = focused == null && rect != null ? FocusFinder.getInstance().findNextFocusFromRect(root, rect, direction)
                : FocusFinder.getInstance().findNextFocus(root, focused, direction);
        if (next == null) return null;
        Object moved = onFound.invoke(next);
        // The focus state changes only when onFound answers true; null or false leave it as it
        // was.
        if (Boolean.TRUE.equals(moved)) focusState = new FocusState(next);
        // onFound must answer a Boolean or null, or this cast throws.
        return (Boolean) moved;
    }
}
