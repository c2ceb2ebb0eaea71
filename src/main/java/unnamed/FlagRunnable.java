package unnamed;

// Applies a flag to a live object on its thread; kind 5 sets whether it renders.
public final class FlagRunnable implements Runnable {
    public final DisplayObject target;
    public final boolean flag;
    public final int kind;

    public FlagRunnable(DisplayObject target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only live objects take the flag. Kind is not read.
        if (target instanceof LiveObject) ((LiveObject) target).renderEnabled = flag;
        // Every target is invalidated, whether it is live or not.
        target.invalidate();
    }
}
