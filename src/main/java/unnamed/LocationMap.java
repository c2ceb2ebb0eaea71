package unnamed;

// The places of the arena with their depths.
public class LocationMap {
    public final LocationEntry[] entries;

    public LocationMap(LocationEntry... entries) {
        this.entries = entries;
    }

    public LocationEntry find(BoneFrame location) {
        // A linear scan by equals: the first match wins, and no match gives null.
        for (LocationEntry e : entries) if (e.location.equals(location)) return e;
        return null;
    }
}
