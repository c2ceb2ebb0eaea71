package unnamed;

// A station row of the station list: its id and info.
public class Event2 {
    public final String stationId;
    /**
     * Null until set. Only the station id is fixed.
     */
    public StationInfo info;

    public Event2(String stationId) {
        this.stationId = stationId;
    }
}
