package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// Shows the landscape items of a list model through a recycler adapter.
public class LandscapeListController {
    // The items shown, in adapter order.
    public static class ListModel {
        /**
         * Not final, so the whole list can be swapped as well as edited.
         */
        public java.util.List<Object> items = new java.util.ArrayList<>();
    }

    public final ListModel listModel = new ListModel();
    public RecyclerView.Adapter<?> adapter;
}
