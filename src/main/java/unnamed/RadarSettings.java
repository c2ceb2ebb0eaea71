package unnamed;

import android.content.Context;

// Radar settings: the tile server URL (no server is built in; empty means no tiles) and its authorization.
public final class RadarSettings {
    public static final String PREFS = "radar";
    public static final String KEY_TILE_SERVER = "tile_server_url";
    public static final String KEY_AUTHORIZATION = "tile_server_authorization";

    public static String getTileServerUrl(Context context) {
        return context.getSharedPreferences(PREFS, 0).getString(KEY_TILE_SERVER, "");
    }

    public static String getAuthorization(Context context) {
        return context.getSharedPreferences(PREFS, 0).getString(KEY_AUTHORIZATION, null);
    }
}
