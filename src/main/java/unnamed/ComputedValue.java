package unnamed;

/**
 * A value a node computes from its scope.
 */
public interface ComputedValue {
}
