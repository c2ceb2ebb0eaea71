package unnamed;

import android.content.Context;

// Radar settings: the tile server URL (no server is built in; empty means no tiles) and the user and password its token is asked with.
public final class RadarSettings {
    /**
     * Mode 0 opens the "radar" preferences as private to the app.
     */
    public static final String PREFS = "radar";
    public static final String KEY_TILE_SERVER = "tile_server_url";
    public static final String KEY_USER = "tile_server_user";
    public static final String KEY_PASSWORD = "tile_server_password";

    public static String getTileServerUrl(Context context) {
        // An empty string when no server is set.
        return context.getSharedPreferences(PREFS, 0).getString(KEY_TILE_SERVER, "");
    }

    // A new tile loader for the server these settings name.
    public static TileLoader createTileLoader(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS, 0);
        // User and password are null when they are not set; the loader gets them as they are.
        return new TileLoader(getTileServerUrl(context), prefs.getString(KEY_USER, null), prefs.getString(KEY_PASSWORD, null));
    }
}
