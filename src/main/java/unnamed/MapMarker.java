package unnamed;

// A marker placed on the map.
public final class MapMarker {
    public final MapPosition position;
    public final String title;

    public MapMarker(MapPosition position, String title) {
        this.position = position;
        this.title = title;
    }
}
