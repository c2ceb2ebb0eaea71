package unnamed;

// Makes editable holders of location infos.
public final class LocationInfoFactory {
    public static LocationInfoHolder createHolder(LocationInfo info) {
        return new LocationInfoHolder(info);
    }
}
