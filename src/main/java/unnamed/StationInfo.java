package unnamed;

// A weather station: its id, name and place (NaN when not given).
public class StationInfo {
    public final String id;
    public String name;
    public double latitude = Double.NaN;
    public double longitude = Double.NaN;

    public StationInfo(String id) {
        this.id = id;
    }
}
