package unnamed;

// Look of the radar tiles.
public enum TileStyle {
    /**
     * The only style; TileOverlayController puts it in every request.
     */
    RADAR
}
