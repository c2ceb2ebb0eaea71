package unnamed;

// A float value that can be read and set.
public class FloatState {
    public float current;

    public FloatState(float current) {
        this.current = current;
    }

    public float getCurrent() {
        return current;
    }

    /**
     * A plain write with no notification and no check.
     */
    public void setCurrent(float current) {
        this.current = current;
    }
}
