package unnamed;

// A state whose value can be read.
public interface ReadableState {
    /**
     * The current value; its type is up to the state.
     */
    Object getValue();
}
