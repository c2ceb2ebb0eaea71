package unnamed;

import java.util.ArrayList;

// The list of weather stations of a location: loads them and keeps the selected one.
public class StationListController {
    public Object job;
    public Object stations = new ArrayList<Event2>();
    public Object loadState;
    public Object onLoaded;
    public String selectedId;

    // Puts the fixed rows (automatic choice) in front of the list.
    public void fillStations(ArrayList list) {
    }
}
