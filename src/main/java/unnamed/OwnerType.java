package unnamed;

// The owner of views; layoutInfo is its current layout.
public class OwnerType {
    /**
     * The owner's current layout; null until set.
     */
    public LayoutInfo layoutInfo;
}
