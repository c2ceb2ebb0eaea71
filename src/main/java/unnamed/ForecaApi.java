package unnamed;

import yo.lib.mp.model.radar.AuthenticationData;

// The radar tile server: one tile's image bytes for a layer at a time, and a token to ask with.
public interface ForecaApi {
    /**
     * A failure reaches the caller as IOException, and no tile bytes are returned.
     */
    byte[] loadTile(int zoom, int column, int row, String layer, long time, String authorization) throws java.io.IOException;

    // A new token, or null when the server refuses one.
    AuthenticationData authorize() throws java.io.IOException;
}
