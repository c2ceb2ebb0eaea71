package unnamed;

// Four insets (left, right, top, bottom) of a nine-patch texture.
public class Bounds {
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    // The four values read as a rectangle (x, y, width, height), as rectangle callers give them.
    public float getX() {
        return left;
    }

    public float getY() {
        return right;
    }

    public float getWidth() {
        return top;
    }

    public float getHeight() {
        return bottom;
    }

    /**
     * Read as a rectangle, right serves as y, top as width and bottom as height.
     */
    public Bounds(float left, float right, float top, float bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }
}
