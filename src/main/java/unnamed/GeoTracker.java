package unnamed;

// Finds the device's location when enabled.
public class GeoTracker {
    public boolean enabled;
    public int updateRequests;

    /**
     * Counts requests whether or not enabled is set.
     */
    public void requestUpdate() {
        updateRequests++;
    }
}
