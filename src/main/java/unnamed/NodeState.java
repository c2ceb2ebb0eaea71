package unnamed;

/**
 * State kept for a node, made and reset by its NodeFactory.
 */
public class NodeState {
}
