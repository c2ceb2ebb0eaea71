package unnamed;

// Four floats, such as the r, g, b, a of a colour multiplier or offset.
public class Vec4 {
    public final float[] values;

    /**
     * One value for all four; e.g. Vec4(1) gives 1, 1, 1, 1.
     */
    public Vec4(float all) {
        values = new float[]{all, all, all, all};
    }

    public Vec4(float a, float b, float c, float d) {
        values = new float[]{a, b, c, d};
    }
}
