package unnamed;

// Modifier-node helpers.
public final class Support {
    // The layout node a modifier node is attached to; fails when it is not attached.
    public static TreeNode requireNode(LifecycleFragment node) {
        if (node.layoutNode == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return node.layoutNode;
    }
}
