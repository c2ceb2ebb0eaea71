/*
 * Returns a random per-install UUID. It is cached in memory and stored in the "client" preferences
 * under "cid", so it survives restarts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import yo.host.YoWindowApplication;

// This install's client id, made once and kept in the preferences.
public final class ClientId {
    private static String id;

    public static synchronized String get() {
        if (id != null) return id;
        YoWindowApplication app = YoWindowApplication.instance;
        // With no application instance, the id is random and cached but never stored, so later
        // calls keep it for this process only.
        if (app == null) return id = UUID.randomUUID().toString();
        SharedPreferences prefs = app.getSharedPreferences("client", Context.MODE_PRIVATE);
        id = prefs.getString("cid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("cid", id).apply();
        }
        return id;
    }
}
