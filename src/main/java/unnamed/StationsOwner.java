package unnamed;

// Holds the weather stations a location can use.
public class StationsOwner {
    public final java.util.List<StationItem> stations = new java.util.ArrayList<>();
}
