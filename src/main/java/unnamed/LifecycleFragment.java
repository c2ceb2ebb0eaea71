package unnamed;

/**
 * A node of a layout tree that is told when it is attached to and detached from the tree.
 */
public abstract class LifecycleFragment {
    public boolean attached;
    // This node itself, and the layout node it is attached to.
    public final LifecycleFragment node = this;
    public TreeNode layoutNode;

    public void onAttach() {
    }

    public void onAttached() {
    }

    public void onDetach() {
    }

    public void onDetached() {
    }

    public final void attach() {
        // Set first, so the attach hooks already see the node attached.
        attached = true;
        onAttach();
        onAttached();
    }

    public final void detach() {
        onDetach();
        onDetached();
        // Cleared last, so the detach hooks still see the node attached.
        attached = false;
    }
}
