package unnamed;

/**
 * A modifier's node in the layout tree; invalidate asks for it to be drawn or measured again.
 */
public abstract class ModifierNode extends LifecycleFragment {
    public int invalidations;

    public void invalidate() {
        // Only counts requests, one more for each call.
        invalidations++;
    }
}
