/*
 * Wraps a map tile's column, row and zoom in a nested Tile, which the constructor always builds
 * from its three arguments, so tile is never null.
 */
package unnamed;

// A tile's place on the map.
public class TileKey {
    public static class Tile {
        public final int column;
        public final int row;
        public final int zoom;

        public Tile(int column, int row, int zoom) {
            this.column = column;
            this.row = row;
            this.zoom = zoom;
        }
    }

    public final Tile tile;

    public TileKey(int column, int row, int zoom) {
        tile = new Tile(column, row, zoom);
    }
}
