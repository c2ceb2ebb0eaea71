package unnamed;

// A map tile's column, row and zoom level.
public final class TileId {
    public final int x;
    public final int y;
    public final int zoom;

    public TileId(int x, int y, int zoom) {
        this.x = x;
        this.y = y;
        this.zoom = zoom;
    }

    // The tile holding a point at a zoom level (Web Mercator).
    public static TileId at(MapPosition p, int zoom) {
        int n = 1 << zoom;
        // Latitude is clamped to ±85.05°, the Web Mercator limit, so tan and log stay finite.
        double lat = Math.toRadians(Math.max(-85.05, Math.min(85.05, p.latitude)));
        int x = (int) Math.floor((p.longitude + 180) / 360 * n);
        int y = (int) Math.floor((1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * n);
        // Clamped to 0..n-1, since longitude 180 gives x = n; e.g. zoom 2: n = 4, longitude 0
        // gives x 2.
        return new TileId(Math.max(0, Math.min(n - 1, x)), Math.max(0, Math.min(n - 1, y)), zoom);
    }
}
