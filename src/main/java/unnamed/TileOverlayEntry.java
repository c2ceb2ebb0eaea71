package unnamed;

// A frame's overlay and its load state.
public final class TileOverlayEntry {
    public MapTileOverlay overlay;
    /**
     * Set for a new zoom, a reload or a failed load; the next update loads the entry again.
     */
    public boolean needsRefresh;
    public boolean loaded;
    public boolean loading;

    public TileOverlayEntry(MapTileOverlay overlay) {
        this.overlay = overlay;
    }
}
