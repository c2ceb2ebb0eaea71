package unnamed;

/** A node of an arena layout: its index and ground position (x, z). */
public class LayoutNode {
    /**
     * Equals the node's place in its Layout's list.
     */
    public final int index;
    public final Vector2F position;

    public LayoutNode(int index, Vector2F position) {
        this.index = index;
        this.position = position;
    }
}
