package unnamed;

// Told the new whole zoom level of the map.
public interface ZoomCallback {
    /**
     * Called with the whole-number zoom level.
     */
    void invoke(int zoom);
}
