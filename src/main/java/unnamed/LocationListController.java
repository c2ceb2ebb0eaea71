package unnamed;

import yo.location.ui.mp.search.view.LocationSearchView;

// Binds the search screen's location list to its view.
public class LocationListController {
    public final LocationSearchController owner;
    public LocationSearchView view;

    public LocationListController(LocationSearchController owner) {
        this.owner = owner;
    }

    public LocationSearchView getView() {
        return view;
    }

    // Shows the list model again in full.
    public void refresh() {
        // Does nothing until the owner's adapter is set; notifyDataSetChanged rebinds every row.
        if (owner.adapter != null) owner.adapter.notifyDataSetChanged();
    }
}
