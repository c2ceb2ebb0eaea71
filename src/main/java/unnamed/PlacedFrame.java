package unnamed;

// A named spot of the arena with its place (world x and depth z; NaN keeps the actor's own).
public class PlacedFrame extends BoneFrame {
    public final float x;
    public final float z;

    /**
     * Pass Float.NaN for x or z to keep the actor's own value.
     */
    public PlacedFrame(String name, float x, float z) {
        super(name);
        this.x = x;
        this.z = z;
    }
}
