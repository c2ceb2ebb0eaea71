package unnamed;

// The size of one weather cell, in pixels.
public class CellMetrics {
    /**
     * Width and height are in pixels, fixed per cell.
     */
    public final float width;
    public final float height;

    public CellMetrics(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
