package unnamed;

/**
 * Makes a node's state and puts it back to its initial values.
 */
public abstract class NodeFactory {
    public abstract NodeState createState();

    /**
     * Must bring the given state back to what createState returns.
     */
    public abstract void resetState(NodeState state);
}
