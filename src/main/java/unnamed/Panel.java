package unnamed;

// A panel shown over the main screen; close() starts closing it and tells onClose.
public class Panel {
    public int layouts;

    // Lays the panel's items out again.
    public void layout() {
        layouts++;
    }

    public boolean closing;
    public boolean closed;
    public final Signal onClose = new Signal();

    public void close() {
        // A second close is ignored, so onClose fires once.
        if (closing) return;
        closing = true;
        onClose.dispatch(this);
        // Set only after listeners ran: during dispatch closing is true and closed false.
        closed = true;
    }
}
