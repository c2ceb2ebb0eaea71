package unnamed;

// Where a touch began.
public class TouchPoint {
    public final float x;
    public final float y;

    /**
     * Fixed once made; a new touch needs a new point.
     */
    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
