package unnamed;

import java.util.HashMap;

// The location infos known by id; an unknown id gets a new empty info.
public final class LocationInfoCache {
    public static final HashMap<String, LocationInfo> infos = new HashMap<>();

    public static LocationInfo get(String id) {
        LocationInfo info = infos.get(id);
        if (info == null) {
            info = new LocationInfo(id);
            infos.put(id, info);
        }
        return info;
    }
}
