package unnamed;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;

// Lets the user drag list items: the item being dragged and where the drag started.
public class TouchHelper {
    public final ItemCallback callback;
    public final RecyclerView recyclerView;
    public VelocityTracker velocityTracker;
    /**
     * Where the drag started, to measure how far it has gone.
     */
    public float initialX;
    public float initialY;
    public RecyclerView.ViewHolder selected;
    public int actionState;

    public TouchHelper(ItemCallback callback, RecyclerView recyclerView) {
        this.callback = callback;
        this.recyclerView = recyclerView;
    }

    // Selects the holder for an action (2 drag).
    public void select(RecyclerView.ViewHolder holder, int actionState) {
        // A new holder replaces the selected one; callback is not told here.
        selected = holder;
        // 2 means drag; other values are stored unchecked.
        this.actionState = actionState;
    }
}
