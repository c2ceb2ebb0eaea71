package unnamed;

/**
 * A node of a layout tree that is told when it is attached to and detached from the tree.
 */
public abstract class LifecycleFragment {
    public boolean attached;

    public void onAttach() {
    }

    public void onAttached() {
    }

    public void onDetach() {
    }

    public void onDetached() {
    }

    public final void attach() {
        attached = true;
        onAttach();
        onAttached();
    }

    public final void detach() {
        onDetach();
        onDetached();
        attached = false;
    }
}
