// Stands in for Firebase Remote Config (com.google.firebase:firebase-config, not served): one instance a process over the default app.
// Its values live in the app's "remote_config" preferences: "server_url" is the setting that says where the config is served
// (ConfigFetchHandler), the last fetched values are kept there, and activate() makes them the active ones, kept too, so
// that a later start reads them at once. A key that isn't active reads as the real client's static defaults (false, "", 0).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseRemoteConfig {
    public static final String PREFS = "remote_config";
    static final String KEY_ACTIVE = "active", KEY_ACTIVE_TIME = "active_time";
    // The real client's default minimum fetch interval, 12 hours.
    static final long MINIMUM_FETCH_INTERVAL_SECONDS = 12 * 3600;
    static final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "remote-config");
        t.setDaemon(true);
        return t;
    });
    private static FirebaseRemoteConfig instance;
    public final FirebaseApp app;
    final SharedPreferences storage;
    final ConfigFetchHandler fetchHandler;
    private volatile JSONObject active;

    private FirebaseRemoteConfig(FirebaseApp app) throws JSONException {
        this.app = app;
        storage = app.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        fetchHandler = new ConfigFetchHandler(storage, executor);
        active = new JSONObject(storage.getString(KEY_ACTIVE, "{}"));
    }

    // Needs the default app to exist, as the real one does.
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        try {
            if (instance == null || instance.app != app) instance = new FirebaseRemoteConfig(app);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return instance;
    }

    // Fetches (where the last fetch is older than the interval) and activates; true when new values became active.
    public Task<Boolean> fetchAndActivate() {
        return fetchHandler.fetch(MINIMUM_FETCH_INTERVAL_SECONDS).onSuccessTask(executor, unused -> activate());
    }

    // The fetched values become the active ones where they are newer.
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            long fetched = storage.getLong(ConfigFetchHandler.KEY_FETCH_TIME, -1);
            if (fetched <= storage.getLong(KEY_ACTIVE_TIME, -1)) return false;
            String values = storage.getString(ConfigFetchHandler.KEY_FETCHED, "{}");
            storage.edit().putString(KEY_ACTIVE, values).putLong(KEY_ACTIVE_TIME, fetched).commit();
            active = new JSONObject(values);
            return true;
        });
    }

    public Set<String> getKeysByPrefix(String prefix) {
        TreeSet<String> keys = new TreeSet<>();
        for (Iterator<String> it = active.keys(); it.hasNext(); ) {
            String key = it.next();
            if (key.startsWith(prefix)) keys.add(key);
        }
        return keys;
    }

    public String getString(String key) {
        return active.optString(key, "");
    }

    public boolean getBoolean(String key) {
        // Only "true", in any case, reads as true in this stub, while the real client also takes
        // "1", "t", "yes", "y" and "on" as true.
        return Boolean.parseBoolean(getString(key));
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
