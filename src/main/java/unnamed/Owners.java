package unnamed;

public final class Owners {
    // The owner a layout node is attached to; fails when it is detached.
    public static Object requireOwner(TreeNode node) {
        // A detached node has a null owner; callers need an attached one.
        if (node.owner == null) throw new IllegalStateException("LayoutNode should be attached to an owner");
        return node.owner;
    }
}
