package unnamed;

// What changed in a location's info since the last apply.
public final class LocationInfoDelta {
    /**
     * Starts false; weather is the only change this record tracks.
     */
    public boolean weatherChanged;
}
