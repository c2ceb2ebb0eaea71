package unnamed;

// Tracks which autofill nodes changed since the last pass.
public interface ChangeTracker {
}
