package unnamed;

// Owns bindings; its default action runs where a binding has no callback.
public class BindingOwner {
    /**
     * Null until set; it stands in for a binding whose callback is null.
     */
    public Callback0 defaultAction;
}
