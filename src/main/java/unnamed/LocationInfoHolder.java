package unnamed;

// An editable copy of a location's info; apply() writes the changes back.
public final class LocationInfoHolder {
    public final LocationInfo info;
    private String landscapeId;

    public LocationInfoHolder(LocationInfo info) {
        this.info = info;
        this.landscapeId = info.landscapeId;
    }

    public String getLandscapeId() {
        return landscapeId;
    }

    public void setLandscapeId(String landscapeId) {
        this.landscapeId = landscapeId;
    }

    public void apply() {
        info.landscapeId = landscapeId;
    }

    public final LocationInfoDelta delta = new LocationInfoDelta();

    public LocationWeatherInfo weather() {
        return info.weather;
    }

    public LocationInfoDelta delta() {
        return delta;
    }

    public String getName() {
        return info.name;
    }
}
