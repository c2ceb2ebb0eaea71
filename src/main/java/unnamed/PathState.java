package unnamed;

// The path a binder is drawing.
public class PathState {
}
