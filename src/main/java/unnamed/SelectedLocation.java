package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import yo.lib.mp.model.Disk;

// The app's locations and their shared settings; save() writes them to "locations.json" in the storage root.
public final class SelectedLocation {
    // The selected location's id, and whether the location is followed.
    public String locationId = "#home";
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public final LinkedHashMap<String, LocationInfo> infos = new LinkedHashMap<>();
    public final LocationSettings settings = new LocationSettings();
    public final DeviceInfo onChange = new DeviceInfo(false);

    public LocationInfo getLocationInfo(String locationId) {
        LocationInfo info = infos.get(locationId);
        if (info == null) {
            info = new LocationInfo(locationId);
            infos.put(locationId, info);
        }
        return info;
    }

    public void save() {
        try {
            JSONObject json = new JSONObject();
            json.put("landscapeId", settings.landscapeId);
            json.put("everywhere", settings.everywhere);
            JSONObject locations = new JSONObject();
            for (LocationInfo info : infos.values()) {
                locations.put(info.id, info.landscapeId == null ? JSONObject.NULL : info.landscapeId);
            }
            json.put("locations", locations);
            File f = new File(Disk.getRoot(), "locations.json");
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException | IOException e) {
            RemoteExceptionLogger.log("Can't save locations: " + e);
        }
    }

    public void notifyChanged() {
        onChange.dispatch(this);
    }

    // The home location's id: the location widgets and notifications show unless one is chosen.
    public String homeId;
    // The location the app shows.
    public String selectedId = "#home";

    // "#home" stands for the home location.
    public String resolveId(String id) {
        return "#home".equals(id) ? homeId : id;
    }
}
