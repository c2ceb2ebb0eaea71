package unnamed;

/** A float value whose changes are told to onChange listeners. */
public class FloatProperty {
    public float value;
    public final Signal onChange = new Signal();

    public FloatProperty(float value) {
        this.value = value;
    }

    public void setValue(float value) {
        // The same value sends nothing. NaN never equals itself, so setting NaN always dispatches.
        if (this.value == value) return;
        this.value = value;
        onChange.dispatch(this);
    }
}
