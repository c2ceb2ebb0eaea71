package unnamed;

// A callback taking a boolean.
public interface BooleanCallback {
    /**
     * Takes a primitive boolean, so a null can never be passed.
     */
    void invoke(boolean value);
}
