package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager of a list view: c is the orientation (0 horizontal), k the flags
 * (0x40000: reversed flow), b the view it lays out.
 */
public class hv1 extends GridState {
    public final RecyclerView b;
    public int c;
    /**
     * Starts at 0, with no flags set.
     */
    public int k;

    public hv1(RecyclerView view, int orientation) {
        // Any orientation other than 0 is treated as vertical.
        super(view.getContext(), orientation == 0 ? HORIZONTAL : VERTICAL);
        this.b = view;
        this.c = orientation;
    }
}
