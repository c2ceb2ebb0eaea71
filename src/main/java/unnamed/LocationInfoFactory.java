/*
 * Builds holders over location infos: getInfo, findById, getById and find all go through
 * LocationInfoCollection.get, which gives null for a null or unknown id.
 */
package unnamed;

// Makes editable holders of location infos.
public final class LocationInfoFactory {
    public static LocationInfoHolder getInfo(String id) {
        return findById(id);
    }

    public static LocationInfoHolder createHolder(LocationInfo info) {
        return new LocationInfoHolder(info);
    }

    public static LocationInfoHolder find(String id) {
        return LocationInfoCollection.get(id);
    }

    public static LocationInfoHolder findById(String id) {
        return find(id);
    }

    public static LocationInfoHolder getById(String id) {
        return find(id);
    }

    // Reads a route value as a URL.
    public static ParsedUrl parse(String value) {
        // URI.create throws IllegalArgumentException when the value is not a valid URI.
        return new ParsedUrl(java.net.URI.create(value));
    }
}
