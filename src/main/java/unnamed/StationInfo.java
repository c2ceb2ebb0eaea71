package unnamed;

// A weather station: its id and name.
public class StationInfo {
    public final String id;
    public String name;

    public StationInfo(String id) {
        this.id = id;
    }
}
