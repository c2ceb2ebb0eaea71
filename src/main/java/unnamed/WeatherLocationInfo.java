package unnamed;

// A weather station: id, name and distance from the location in km.
public final class WeatherLocationInfo {
    public String id;
    public String name;
    public float distance = Float.NaN;

    /**
     * Distance is compared with Float.compare, so two NaN distances count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WeatherLocationInfo)) return false;
        WeatherLocationInfo s = (WeatherLocationInfo) o;
        return Objects2.areEqual(id, s.id) && Objects2.areEqual(name, s.name) && Float.compare(distance, s.distance) == 0;
    }

    /**
     * The hash uses the id alone; equal objects share an id, so it agrees with equals.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
