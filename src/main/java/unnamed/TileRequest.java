package unnamed;

// One radar tile to show: where, in which style, of which frame.
public final class TileRequest {
    public final TileId id;
    public final TileStyle style;
    public final TileInfo info;
    public final RadarFrame frame;

    /**
     * info.index is the frame's index; TileLoader reads id and frame.
     */
    public TileRequest(TileId id, TileStyle style, TileInfo info, RadarFrame frame) {
        this.id = id;
        this.style = style;
        this.info = info;
        this.frame = frame;
    }
}
