/*
 * Holds three floats in data, also reachable as coords; unlike Vector2F, normalize changes this
 * vector itself, so call copy first to keep the original.
 */
package unnamed;

// A 3D float vector.
public class Vector3F {
    public final float[] data = new float[3];
    public final float[] coords = data;

    public Vector3F() {
    }

    public Vector3F(float x, float y, float z) {
        data[0] = x;
        data[1] = y;
        data[2] = z;
    }

    public float getX() {
        return data[0];
    }

    public float getY() {
        return data[1];
    }

    public float getZ() {
        return data[2];
    }

    public Vector3F copy() {
        return new Vector3F(data[0], data[1], data[2]);
    }

    // Scales this vector to length 1 in place; a zero vector stays zero.
    public void normalize() {
        // For example, (2, 0, 0) has length 2 and becomes (1, 0, 0).
        float len = (float) Math.sqrt(data[0] * data[0] + data[1] * data[1] + data[2] * data[2]);
        // Returning early avoids dividing by zero, which would fill data with NaN.
        if (len == 0f) return;
        for (int i = 0; i < 3; i++) data[i] /= len;
    }

    @Override
    public String toString() {
        return "[" + data[0] + ", " + data[1] + ", " + data[2] + "]";
    }
}
