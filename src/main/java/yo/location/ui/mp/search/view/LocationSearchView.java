package yo.location.ui.mp.search.view;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.TouchHelper;

// The location search view: a list of results whose items can be dragged.
public class LocationSearchView extends FrameLayout {
    /**
     * Static, so one value is shared by every instance of the view.
     */
    public static int stable;
    public TouchHelper itemTouchHelper;
    // The result list.
    public androidx.recyclerview.widget.RecyclerView list;

    // Scrolls the result list to the item at position.
    public void scrollTo(int position) {
        // Does nothing before the list is set.
        if (list != null) list.scrollToPosition(position);
    }

    public LocationSearchView(Context context) {
        super(context);
    }
}
