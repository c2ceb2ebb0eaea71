package unnamed;

// The owner of a layout tree; it tracks the nodes' rects.
public class OwnerView {
    /**
     * One tracker for the owner's whole tree, made with the owner.
     */
    public final RectTracker rectManager = new RectTracker();

    public RectTracker getRectManager() {
        return rectManager;
    }
}
