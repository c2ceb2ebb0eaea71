package unnamed;

// The location infos known by id: the location manager's (an unknown id gets a new empty info there).
public final class LocationInfoCache {
    public static LocationInfo get(String id) {
        // The id is normalized first, so gn:123 and 123 give the same info.
        return yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().getLocationInfo(LocationIds.normalize(id));
    }
}
