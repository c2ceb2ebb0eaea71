package unnamed;

// Unregisters every handler of an all-children wait once it is resumed or cancelled.
public final class Disposer implements CancelHandler {
    public final AwaitAllHandler[] nodes;

    public Disposer(AwaitAllHandler[] nodes) {
        this.nodes = nodes;
    }

    public void dispose() {
        for (AwaitAllHandler node : nodes) {
            // Every handle is disposed on resume and on cancel alike; a null cause is treated the
            // same.
            node.handle.dispose();
        }
    }

    @Override
    public void invoke(Throwable cause) {
        dispose();
    }
}
