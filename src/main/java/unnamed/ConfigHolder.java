package unnamed;

// The station choice of a location's weather settings: a clicked row of the station list becomes the chosen station.
public class ConfigHolder {
    public Event2 station;

    public void onEvent(Event2 row) {
        // A later click replaces the earlier choice.
        station = row;
    }
}
