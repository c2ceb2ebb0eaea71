package unnamed;

// The frame a tile belongs to: its data stamp and frame index.
public final class TileInfo {
    public final TileStamp stamp;
    public final int index;

    /**
     * index is the frame's place in the timeline's frame list.
     */
    public TileInfo(TileStamp stamp, int index) {
        this.stamp = stamp;
        this.index = index;
    }
}
