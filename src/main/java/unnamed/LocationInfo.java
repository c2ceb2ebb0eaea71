package unnamed;

// What is stored for one location: its id and the landscape chosen for it (null, "#global" or an id).
public final class LocationInfo {
    public final String id;
    public String landscapeId;

    public LocationInfo(String id) {
        this.id = id;
    }

    // The location's name and what its weather comes from (items, station).
    public String name;
    public final LocationWeatherInfo weather = new LocationWeatherInfo();
}
