package unnamed;

// Work started for a state node in a task scope; it tells the node's listeners.
public final class ScopeJob implements Runnable {
    public final StateNode node;

    public ScopeJob(StateNode node, Object continuation) {
        this.node = node;
    }

    @Override
    public void run() {
        // Loops over a copy, so listeners may remove themselves during the callback.
        for (NodeListener l : new java.util.ArrayList<>(node.listeners)) l.onChange(node);
    }
}
