package unnamed;

// The provider used when a type names none.
public final class DefaultProvider {
}
