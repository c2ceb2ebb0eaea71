package yo.tv.api25copy.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.GridState;
import unnamed.ItemRecycledListener;
import unnamed.ViewRecycledListener;
import unnamed.hv1;

/**
 * Vertical grid of rows; when a row is recycled its saved state is kept in step (see
 * ItemRecycledListener) before the app's own listener is told.
 */
public class VerticalGridView extends RecyclerView {
    public final GridState layout;
    public ViewRecycledListener listener;

    public VerticalGridView(Context context) {
        super(context);
        // The layout manager is also kept in layout, so grid state can be reached without casting
        // getLayoutManager().
        layout = new hv1(this, 1);
        setLayoutManager(layout);
        setRecyclerListener(new ItemRecycledListener(this));
    }
}
