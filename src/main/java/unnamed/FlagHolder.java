package unnamed;

// A boolean set by a callback.
public class FlagHolder {
    /**
     * False until the callback sets it.
     */
    public boolean value;
}
