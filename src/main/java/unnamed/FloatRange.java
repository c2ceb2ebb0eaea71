package unnamed;

// A float range from min to max (to 1 when only min is given).
public class FloatRange {
    public final float min;
    public final float max;

    public FloatRange(float min) {
        this(min, 1.0f);
    }

    /**
     * Stored as given; a min greater than max is not rejected.
     */
    public FloatRange(float min, float max) {
        this.min = min;
        this.max = max;
    }
}
