package unnamed;

// What is stored for one location: its id and the landscape chosen for it (null, "#global" or an id).
public final class LocationInfo {
    // The zone offset in hours.
    public float timeZone;

    public float getTimeZone() {
        return timeZone;
    }

    public final String id;
    /**
     * Unlike id, this can change after the info is stored.
     */
    public String landscapeId;
    /**
     * This is built before the constructor body runs, so id is still null when LocationLandscape
     * receives this.
     */
    public final LocationLandscape landscape = new LocationLandscape(this);
    // The id of the location this one is part of, or null.
    public String parentId;

    public LocationInfo(String id) {
        this.id = id;
    }

    // The location's name and what its weather comes from (items, station).
    public String name;
    public GeoPoint location;
    public final LocationWeatherInfo weather = new LocationWeatherInfo();
}
