package unnamed;

// A value that can be read and written.
public class MutableValue {
    public Object value;

    public MutableValue(Object value) {
        // Any value is accepted, null included.
        this.value = value;
    }
}
