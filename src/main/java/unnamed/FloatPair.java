package unnamed;

// Two floats, as an animation vector.
public class FloatPair {
    /**
     * Both components are final; changing one means building a new pair.
     */
    public final float v1;
    public final float v2;

    public FloatPair(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }
}
