package unnamed;

import java.util.ArrayList;

// The list of weather stations of a location: loads them and keeps the selected one (null: chosen automatically).
public class StationListController {
    // The home location's chosen station for its current weather, and its name, in the app's settings.
    public static final String SAVED_STATION = "current_station";
    public static final String SAVED_STATION_NAME = "current_station_name";
    public Object job;
    public Object stations = new ArrayList<Event2>();
    public Object loadState;
    public Object onLoaded;
    public String selectedId;

    // Loads the stations near a location (StationsJob); EventDispatcher 26 fills the list and calls onLoaded.
    public void load(String locationId) {
        StationsJob stationsJob = new StationsJob(locationId);
        job = stationsJob;
        stationsJob.onFinishSignal.add(new EventDispatcher(this, 26));
        stationsJob.start();
    }

    // Puts the fixed rows in front of the list: the automatic choice, then the chosen station.
    public void fillStations(ArrayList list) {
        list.add(new Event2(null));
        if (selectedId != null) {
            Event2 chosen = new Event2(selectedId);
            chosen.info = new StationInfo(selectedId);
            chosen.info.name = AppSettings.getString(SAVED_STATION_NAME);
            list.add(chosen);
        }
    }

    // The station the home location's current weather is asked from, or null for the server's choice.
    public static String homeStation(String locationId, String requestType) {
        String home = yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId;
        return "current".equals(requestType) && locationId != null && locationId.equals(home) ? AppSettings.getString(SAVED_STATION) : null;
    }
}
