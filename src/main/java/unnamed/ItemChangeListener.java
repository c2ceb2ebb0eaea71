package unnamed;

// A state change of an item in a view; kind 15: an action button's lock changed, so its container is laid out again.
public final class ItemChangeListener implements EventListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemChangeListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Any event invalidates the item first, then its owner.
     */
    @Override
    public void onEvent(Object event) {
        ((DisplayObject) item).invalidate();
        ((DisplayObject) owner).invalidate();
    }
}
