package unnamed;

import java.util.ArrayList;

// A node of a state tree with its child nodes and listeners.
public class StateNode {
    public final ArrayList<StateNode> children = new ArrayList<>();
    public final ArrayList<NodeListener> listeners = new ArrayList<>();
}
