package unnamed;

// A rectangular clip of the given size.
public class ClipShapeImpl implements ClipShape {
    public final float width;
    public final float height;

    /**
     * Width and height are fixed once made.
     */
    public ClipShapeImpl(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
