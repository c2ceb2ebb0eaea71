package unnamed;

// Location ids are stored without the "gn:" (GeoNames) prefix.
public final class LocationIds {
    public static String normalize(String id) {
        // Only a leading gn: is removed, once: gn:123 becomes 123, and null passes through.
        if (id != null && id.startsWith("gn:")) return id.substring(3);
        return id;
    }
}
