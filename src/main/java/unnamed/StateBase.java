package unnamed;

// Base of snapshot state objects.
public abstract class StateBase {
}
