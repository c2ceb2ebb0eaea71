package unnamed;

// Makes the label of a weather overlay element on first use, in the overlay's font (kinds: the element's views).
public final class StateCallback extends ValueCallback {
    public StateCallback(ElementBase element, int kind) {
        // The kind picks which of the element's views gets the label.
        super(element, kind);
    }
}
