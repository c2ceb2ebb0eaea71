package unnamed;

// Told of changes of a state node.
public interface NodeListener {
    /**
     * Gets the node that changed itself.
     */
    void onChange(StateNode node);
}
