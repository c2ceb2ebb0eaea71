package unnamed;

// Work on one object posted to its thread; kind 23 lays a display object out again.
public final class ObjectRunnable implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * kind is not read in run(), so target must be a DisplayObject.
     */
    public ObjectRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((DisplayObject) target).invalidateLayout();
    }
}
