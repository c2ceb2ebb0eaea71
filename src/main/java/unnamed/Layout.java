package unnamed;

import java.util.ArrayList;

/** The nodes of an arena's layout (places by index, each with a ground position x, z). */
public class Layout {
    public final ArrayList<LayoutNode> nodes = new ArrayList<>();

    public LayoutNode get(int index) {
        return nodes.get(index);
    }

    public LayoutNode add(float x, float z) {
        // The index is the list size before adding, so nodes.get(i).index is i while nodes only
        // grow through add.
        LayoutNode node = new LayoutNode(nodes.size(), new Vector2F(x, z));
        nodes.add(node);
        return node;
    }
}
