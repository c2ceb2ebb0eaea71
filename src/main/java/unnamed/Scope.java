package unnamed;

// The scope coroutines are started in.
public interface Scope {
}
