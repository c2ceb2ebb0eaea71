package unnamed;

// Loads one radar tile; result holds its image bytes when isSuccess.
public class RadarTileLoadTask {
    public Object params;
    public Object tileKey;
    public Object timeInfo;
    public Object layerName;
    public Object callback;
    /**
     * Meaningful only when isSuccess is true.
     */
    public byte[] result;
    public boolean isSuccess;
}
