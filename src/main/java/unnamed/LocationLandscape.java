package unnamed;

// The landscape chosen for a location, as its id.
public final class LocationLandscape {
    public final LocationInfo info;

    public LocationLandscape(LocationInfo info) {
        this.info = info;
    }

    public String getId() {
        // Read live, so later writes to info.landscapeId show here.
        return info.landscapeId;
    }
}
