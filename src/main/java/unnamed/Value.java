package unnamed;

// A state object whose value is kept per snapshot.
public interface Value {
}
