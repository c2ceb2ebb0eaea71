package unnamed;

// An editable copy of a location's info; apply() writes the changes back.
public final class LocationInfoHolder {
    public final LocationInfo info;
    private String landscapeId;

    public final DeviceInfo onChange = new DeviceInfo(false);

    // The home location (where the device is).
    public boolean isLocal() {
        // Throws NullPointerException when info.id is null; a null homeId just gives false.
        return info.id.equals(yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId);
    }

    public LocationInfo record() {
        return info;
    }

    public LocationInfoHolder(LocationInfo info) {
        this.info = info;
        // Copied once here: later writes to info.landscapeId don't show in this holder.
        this.landscapeId = info.landscapeId;
    }

    public String getLandscapeId() {
        return landscapeId;
    }

    public void setLandscapeId(String landscapeId) {
        this.landscapeId = landscapeId;
    }

    // Takes the edits of another copy of the same location.
    public void update(LocationInfoHolder other) {
        // Only landscapeId is taken over; the shared info is not touched until apply().
        landscapeId = other.landscapeId;
    }

    public void apply() {
        // landscapeId is the only field written back, and a null is written too.
        info.landscapeId = landscapeId;
    }

    public final LocationInfoDelta delta = new LocationInfoDelta();

    public LocationWeatherInfo weather() {
        return info.weather;
    }

    public LocationInfoDelta delta() {
        return delta;
    }

    public String getId() {
        return info.id;
    }

    public GeoPoint getLocation() {
        return info.location;
    }

    // Available once the location's place is known.
    public boolean isAvailable() {
        return info.location != null;
    }

    public String getName() {
        return info.name;
    }
}
