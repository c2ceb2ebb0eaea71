package unnamed;

// A value read when needed.
public class ValueRef {
    public Object value;

    public Object value() {
        return value;
    }

    /**
     * Same as value(): both return the field as it stands.
     */
    public Object read() {
        return value;
    }
}
