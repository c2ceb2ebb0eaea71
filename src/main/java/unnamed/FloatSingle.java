package unnamed;

// One float, as an animation vector.
public class FloatSingle {
    /**
     * Final; a different value needs a new instance.
     */
    public final float v1;

    public FloatSingle(float v1) {
        this.v1 = v1;
    }
}
