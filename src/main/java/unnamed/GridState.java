package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager of a grid view that keeps its children's saved states.
 */
public class GridState extends LinearLayoutManager {
    public final ViewState viewState = new ViewState();

    public GridState(Context context, int orientation) {
        // Passes reverseLayout false, so items lay out from start to end.
        super(context, orientation, false);
    }
}
