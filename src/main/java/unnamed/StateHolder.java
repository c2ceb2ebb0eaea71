package unnamed;

// Holds a state.
public class StateHolder {
    public final ObservableState state = new ObservableState(null);
}
