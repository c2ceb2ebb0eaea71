package unnamed;

// Four floats, as an animation vector.
public class FloatQuad {
    /**
     * All four are final; changing one means building a new quad.
     */
    public final float v1, v2, v3, v4;

    public FloatQuad(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }
}
