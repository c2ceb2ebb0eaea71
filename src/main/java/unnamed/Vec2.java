package unnamed;

// A point (x, y) of a curve.
public class Vec2 extends Vector2F {
    /**
     * Stores x and y in Vector2F's array; getX and getY read them back.
     */
    public Vec2(float x, float y) {
        super(x, y);
    }
}
