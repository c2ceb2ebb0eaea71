package yo.lib.mp.model;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

import unnamed.Signal;

// Remote config values: the built-in defaults, with the remote config's active values over them once loaded.
public final class YoRemoteConfig {
    // The version code of the latest release.
    public int releaseVersionCode;

    /**
     * Holds flags as Boolean and remote values that are not flags as String.
     */
    public final HashMap<String, Object> values = new HashMap<>();
    // Told each time loaded values replace the ones held.
    public final Signal onChange = new Signal();
    // The load the app's start makes.
    public RemoteConfigLoadTask loadTask;

    public YoRemoteConfig() {
        setDefaults();
    }

    private void setDefaults() {
        values.clear();
        values.put("rain_notification_checks_weather", Boolean.TRUE);
        values.put("new_release_available", Boolean.FALSE);
        values.put("aggressive_background_download", Boolean.FALSE);
        releaseVersionCode = 0;
    }

    public void load() {
        loadTask = new RemoteConfigLoadTask();
        loadTask.start();
    }

    // The defaults, then each active remote value: a flag where the default is one, text otherwise.
    public void apply(FirebaseRemoteConfig config) {
        // Cleared first, so a key missing from the remote config falls back to its default and a
        // dropped remote key disappears.
        setDefaults();
        for (String key : config.getKeysByPrefix("")) {
            // The value type follows the default: "new_release_available" is read as a flag, and a
            // key with no flag default, such as "radar_server", is read as text.
            values.put(key, values.get(key) instanceof Boolean ? (Object) config.getBoolean(key) : config.getString(key));
        }
        // Firebase gives 0 for a missing key, so releaseVersionCode is then 0.
        releaseVersionCode = (int) config.getLong("release_version_code");
        // Sent on every apply, even when no value changed.
        onChange.dispatch(this);
    }

    public boolean getBoolean(String key) {
        // Only a stored Boolean.TRUE counts; a text value such as "true" reads as false.
        return Boolean.TRUE.equals(values.get(key));
    }

    // The radar server's base URL; its host name is the "radar_server" value.
    public String buildRadarBaseUrl() {
        Object name = values.get("radar_server");
        return "https://" + (name != null ? name : "radar") + "." + unnamed.Device.domain() + "/";
    }

    // A newer release than this one is out.
    public boolean isNewReleaseAvailable() {
        return Boolean.TRUE.equals(values.get("new_release_available"));
    }

    public boolean isAggressiveBackgroundDownloadAllowed() {
        return getBoolean("aggressive_background_download");
    }
}
