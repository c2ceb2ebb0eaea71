/*
 * Holds two floats in one array; its arithmetic returns new vectors and leaves this one unchanged,
 * so only direct writes to the array change it.
 */
package unnamed;

/**
 * A 2D float vector.
 */
public class Vector2F {
    public final float[] data = new float[2];
    // The same array under the names the callers use.
    public final float[] values = data;
    /**
     * Because all three fields are one array, a write through any of them shows through the
     * others.
     */
    public final float[] coords = data;

    public Vector2F() {
    }

    /**
     * For example, Vector2F(3) gives [3.0, 3.0].
     */
    public Vector2F(float both) {
        this(both, both);
    }

    public Vector2F(float x, float y) {
        data[0] = x;
        data[1] = y;
    }

    public Vector2F copy() {
        return new Vector2F(data[0], data[1]);
    }

    public float getX() {
        return data[0];
    }

    public float getY() {
        return data[1];
    }

    /**
     * add is plus under another name, and scale is times.
     */
    public Vector2F add(Vector2F o) {
        return plus(o);
    }

    public Vector2F plus(Vector2F o) {
        return new Vector2F(data[0] + o.data[0], data[1] + o.data[1]);
    }

    public Vector2F times(float k) {
        return new Vector2F(data[0] * k, data[1] * k);
    }

    public Vector2F scale(float k) {
        return times(k);
    }

    @Override
    public String toString() {
        return "[" + data[0] + ", " + data[1] + "]";
    }

    // Component-wise product.
    // The element-wise product.
    public Vector2F multiply(Vector2F o) {
        return new Vector2F(data[0] * o.data[0], data[1] * o.data[1]);
    }

    /**
     * Gives the same result as multiply.
     */
    public Vector2F timesVector(Vector2F o) {
        return new Vector2F(data[0] * o.data[0], data[1] * o.data[1]);
    }

    public Vector2F minus(Vector2F o) {
        return new Vector2F(data[0] - o.data[0], data[1] - o.data[1]);
    }

    // The vector of length 1 in the same direction (itself when it is zero).
    public Vector2F normalize() {
        // hypot avoids overflow from squaring; for example, (3, 4) has length 5 and normalizes to
        // (0.6, 0.8).
        float length = (float) Math.hypot(data[0], data[1]);
        // A zero vector comes back as a copy, which avoids dividing by zero and getting NaN.
        return length == 0.0f ? new Vector2F(data[0], data[1]) : new Vector2F(data[0] / length, data[1] / length);
    }
}
