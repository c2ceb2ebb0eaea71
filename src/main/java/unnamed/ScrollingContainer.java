package unnamed;

/**
 * A view whose content scrolls sideways in cells under a CellScroller; layout goes to
 * layoutChildren(). A drag of the scroller lays the content out again.
 */
public abstract class ScrollingContainer extends DisplayObject {
    public final DisplayObject content = new DisplayObject();
    /**
     * Field order builds content before scroller; this container is passed in before the
     * constructor body runs.
     */
    public final CellScroller scroller = new CellScroller(this);
    /**
     * Each drag event invalidates the container, so the layout runs again.
     */
    public final EventListener onDragListener = e -> invalidate();
    public boolean expanded;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean value) {
        expanded = value;
    }

    // Whether a touch goes to this view's items.
    public boolean isHandlingEvent(TouchEvent e) {
        // Only touchEnabled is checked; the event itself is not looked at.
        return touchEnabled;
    }

    public abstract void layoutChildren();

    @Override
    public void doLayout() {
        layoutChildren();
    }
}
