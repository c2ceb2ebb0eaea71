/*
 * Stores x, y, z in order at indexes 0 to 2.
 */
package unnamed;

// Three floats.
public class Vec3 {
    public final float[] values = new float[3];

    public Vec3(float x, float y, float z) {
        values[0] = x;
        values[1] = y;
        values[2] = z;
    }
}
