package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// The location search screen: its list model and the adapter that shows it.
public class LocationSearchController {
    public final LocationListModel listModel = new LocationListModel();
    public RecyclerView.Adapter adapter;

    // The item's weather has loaded: its row shows the weather from now on.
    public void refreshItem(WeatherLocationItem item) {
        // Only sets the flag; no adapter notification is sent here.
        item.weatherLoaded = true;
    }
}
