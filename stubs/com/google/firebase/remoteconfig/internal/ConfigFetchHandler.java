package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stands in for firebase-config's fetch handler (that library is not served): after the cached
 * configs are read, they are kept while the last fetch is younger than the minimum interval, and
 * otherwise fetched anew (with the custom headers) through the fetcher it was given.
 */
public class ConfigFetchHandler {
    public final Function<Map<String, String>, Task<Object>> fetcher;
    public volatile long lastFetchMillis = -1;

    public ConfigFetchHandler(Function<Map<String, String>, Task<Object>> fetcher) {
        this.fetcher = fetcher;
    }

    // The continuation of fetch(minimumFetchIntervalInSeconds) on the cached-configs task.
    public static Task e(ConfigFetchHandler handler, long minimumIntervalSeconds, HashMap headers, Task cached) {
        return handler.fetchIfCacheExpired(cached, minimumIntervalSeconds, headers);
    }

    public Task fetchIfCacheExpired(Task cached, long minimumIntervalSeconds, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        if (cached.isSuccessful() && cached.getResult() != null && lastFetchMillis >= 0
                && now - lastFetchMillis < minimumIntervalSeconds * 1000) return cached;
        Task<Object> fetch = fetcher.apply(headers);
        fetch.addOnSuccessListener(Runnable::run, result -> lastFetchMillis = now);
        return fetch;
    }
}
