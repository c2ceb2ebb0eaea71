package unnamed;

// The position a rule is applied at.
public interface Cursor {
}
