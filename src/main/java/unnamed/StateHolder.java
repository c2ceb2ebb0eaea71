/*
 * Reads the value of its own ObservableState, which starts with null.
 */
package unnamed;

// Holds a state.
public class StateHolder implements ReadableState {
    public final ObservableState state = new ObservableState(null);

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
