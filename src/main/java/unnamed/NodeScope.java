package unnamed;

/**
 * What a node's value is computed from.
 */
public interface NodeScope {
}
