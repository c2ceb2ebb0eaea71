package unnamed;

// A state with a value that can be read and written, and the policy saying when a write changes it.
public interface MutableValueState {
    Object getValue();

    void setValue(Object value);

    /**
     * The policy decides whether a write counts as a change.
     */
    StatePolicy getPolicy();
}
