// Stands in for firebase-config's fetch handler (that library is not served). Firebase's config server can't be had:
// the values, one JSON object of keys, are fetched from the address in the storage's "server_url" setting (unset,
// nothing is asked). The last fetched values are kept there with their fetch time, and kept instead of asking again
// while they are younger than the minimum interval.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import unnamed.UploadContinuation;

public class ConfigFetchHandler {
    public static final String KEY_SERVER_URL = "server_url", KEY_FETCHED = "fetched", KEY_FETCH_TIME = "fetch_time";
    public final SharedPreferences storage;
    public final Executor executor;

    public ConfigFetchHandler(SharedPreferences storage, Executor executor) {
        this.storage = storage;
        this.executor = executor;
    }

    // Reads the kept fetch's time, then fetches anew where it is too old.
    public Task<Void> fetch(long minimumIntervalSeconds) {
        return Tasks.call(executor, () -> storage.getLong(KEY_FETCH_TIME, -1)).continueWithTask(executor,
                new UploadContinuation(this, minimumIntervalSeconds, new HashMap<String, String>()));
    }

    // The continuation of fetch(minimumFetchIntervalInSeconds) on the kept fetch's time.
    public static Task e(ConfigFetchHandler handler, long minimumIntervalSeconds, HashMap headers, Task cached) {
        return handler.fetchIfCacheExpired((Long) cached.getResult(), minimumIntervalSeconds, headers);
    }

    Task<Void> fetchIfCacheExpired(long lastFetch, long minimumIntervalSeconds, Map<String, String> headers) {
        String url = storage.getString(KEY_SERVER_URL, "");
        long now = System.currentTimeMillis();
        if (url.isEmpty() || lastFetch >= 0 && now - lastFetch < minimumIntervalSeconds * 1000) return Tasks.forResult(null);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            for (Map.Entry<String, String> h : headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
            if (c.getResponseCode() != 200) throw new java.io.IOException("Fetch failed: HTTP " + c.getResponseCode());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(body);
            }
            String values = new JSONObject(body.toString(StandardCharsets.UTF_8.name())).toString();
            storage.edit().putString(KEY_FETCHED, values).putLong(KEY_FETCH_TIME, now).commit();
            return Tasks.forResult(null);
        } catch (Exception e) {
            // This stub fails with the raw exception, such as an IOException or JSONException,
            // where the real handler fails with a FirebaseRemoteConfigException.
            return Tasks.forException(e);
        }
    }
}
