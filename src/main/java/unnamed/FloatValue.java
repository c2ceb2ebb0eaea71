package unnamed;

// A float constant read through value().
public final class FloatValue {
    /**
     * Final: the constant never changes after construction.
     */
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    public float value() {
        return value;
    }
}
