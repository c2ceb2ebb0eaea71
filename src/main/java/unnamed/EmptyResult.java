package unnamed;

// A result holding nothing.
public final class EmptyResult {
}
