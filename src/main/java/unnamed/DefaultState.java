package unnamed;

// A state holder with nothing set yet.
public class DefaultState {
    /**
     * Null until set, so a null value and an unset one look the same.
     */
    public Object value;
}
