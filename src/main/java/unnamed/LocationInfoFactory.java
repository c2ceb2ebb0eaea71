package unnamed;

// Makes editable holders of location infos.
public final class LocationInfoFactory {
    public static LocationInfoHolder createHolder(LocationInfo info) {
        return new LocationInfoHolder(info);
    }

    // Reads a route value as a URL.
    public static ParsedUrl parse(String value) {
        return new ParsedUrl(java.net.URI.create(value));
    }
}
