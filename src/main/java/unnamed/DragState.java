package unnamed;

// The state of a drag across scroll items: the scroll not yet applied and the item reached.
public class DragState {
    public final SettingValue itemsState = new SettingValue(new ScrollItem());
    public final SettingValue active = new SettingValue(null);
    public ScrollItem current;
    public boolean forward = true;
    public float pendingScroll;
    public Job pendingJob;
    public float offset;

    public boolean canMoveBackward() {
        return currentItem().previous != null;
    }

    public boolean canMoveForward() {
        return currentItem().next != null;
    }

    /**
     * Falls back to the items state's value until an item is committed.
     */
    public ScrollItem currentItem() {
        return current != null ? current : (ScrollItem) itemsState.getValue();
    }

    // Moves to an item; the pending scroll it takes up is cleared.
    public void commit(ScrollItem item, boolean forward, boolean animate) {
        current = item;
        this.forward = forward;
        pendingScroll = 0f;
    }

    public void move(float delta, ScrollItem item) {
        // Offsets add up across calls; nothing here resets them.
        offset += delta;
    }
}
