package unnamed;

// Location settings shared by all locations: the landscape shown everywhere and whether it overrides per-location ones.
public final class LocationSettings {
    public String landscapeId;
    /**
     * When true, landscapeId overrides each location's own landscape.
     */
    public boolean everywhere;

    public void setLandscapeId(String landscapeId) {
        this.landscapeId = landscapeId;
    }

    public void setEverywhere(boolean everywhere) {
        this.everywhere = everywhere;
    }
}
