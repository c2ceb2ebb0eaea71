package unnamed;

// A choice among weather stations.
public class StationOption {
    public final String id;

    public StationOption(String id) {
        this.id = id;
    }
}
