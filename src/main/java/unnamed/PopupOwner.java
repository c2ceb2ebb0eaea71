package unnamed;

// An action-mode callback wrapper; popup is the delegate holding the bar.
public class PopupOwner {
    /**
     * Typed as Object, so callers cast it to the delegate they expect.
     */
    public Object popup;
}
