/*
 * Pairs a tile's request with its image bytes; TileLoader builds and caches these.
 */
package unnamed;

// A loaded tile image.
public final class TileValue {
    public final TileRequest request;
    public final byte[] data;

    public TileValue(TileRequest request, byte[] data) {
        this.request = request;
        this.data = data;
    }
}
