package unnamed;

// One level of nested transactions: its parent frame, whether its block succeeded, and the state it started from.
public class TransactionFrame {
    public final TransactionHost host;
    public final TransactionFrame parent;
    public final Object startState;
    public boolean successful;

    public TransactionFrame(TransactionHost host, TransactionFrame parent) {
        this.host = host;
        this.parent = parent;
        // Every frame of one nest shares the outermost frame's startState.
        this.startState = parent != null ? parent.startState : new Object();
    }

    // Leaves the frame: the parent becomes active again; the outermost frame ends the connection's transaction.
    public void end() {
        // The parent is made active before ending, so code that follows sees it.
        host.activeTransaction.set(parent);
        // A failed inner frame marks its parent failed, so the outermost frame ends successful
        // only if every frame was.
        if (parent == null) host.connection().endTransaction(successful);
        else if (!successful) parent.successful = false;
    }
}
