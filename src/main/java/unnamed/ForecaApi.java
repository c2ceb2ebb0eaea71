package unnamed;

// The radar tile server: one tile's image bytes for a layer at a time.
public interface ForecaApi {
    byte[] loadTile(int zoom, int column, int row, String layer, long time, String authorization) throws java.io.IOException;
}
