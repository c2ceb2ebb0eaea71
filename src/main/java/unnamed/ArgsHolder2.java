package unnamed;

// Holds one value.
public class ArgsHolder2 {
    /**
     * Null until set.
     */
    public Object value;

    public Object value() {
        return value;
    }
}
