package unnamed;

// Version of the tile data: a reload makes a new stamp.
public final class TileStamp {
    /**
     * Taken from TileOverlayController.stamp, which each reload raises by one.
     */
    public final int value;

    public TileStamp(int value) {
        this.value = value;
    }
}
