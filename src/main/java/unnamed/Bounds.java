package unnamed;

// Four insets (left, right, top, bottom) of a nine-patch texture.
public class Bounds {
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public Bounds(float left, float right, float top, float bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }
}
