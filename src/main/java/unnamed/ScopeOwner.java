package unnamed;

// The owner whose pause and resume a scope's listeners hear about.
public interface ScopeOwner {
}
