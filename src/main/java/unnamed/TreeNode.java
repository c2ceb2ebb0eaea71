package unnamed;

// A layout node: its id, whether it has been placed, and the owner view it is attached to.
public class TreeNode {
    public final int id;
    /**
     * False until placed; owner stays null until the node is attached.
     */
    public boolean placed;
    public Object owner;

    public TreeNode(int id) {
        this.id = id;
    }
}
