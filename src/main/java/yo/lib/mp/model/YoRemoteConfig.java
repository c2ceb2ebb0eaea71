package yo.lib.mp.model;

import java.util.HashMap;

// Remote config values with their built-in defaults.
public final class YoRemoteConfig {
    // The version code of the latest release.
    public int releaseVersionCode;

    public final HashMap<String, Object> values = new HashMap<>();

    public YoRemoteConfig() {
        values.put("rain_notification_checks_weather", Boolean.TRUE);
    }

    public boolean getBoolean(String key) {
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
