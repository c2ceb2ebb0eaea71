package unnamed;

// The state a rule runs in.
public interface State {
}
