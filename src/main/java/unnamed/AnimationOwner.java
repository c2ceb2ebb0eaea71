package unnamed;

/**
 * Owns a progress animation of a display target and its blink timer; AnimationListener steps
 * the animation (kind 0) or toggles the target's visibility (other kinds).
 */
public abstract class AnimationOwner {
    public final DisplayNode target;
    public final Ticker timer = new Ticker(1000);
    /**
     * Moved forward only by update.
     */
    public double progress;

    public AnimationOwner(DisplayNode target) {
        this.target = target;
    }

    public DisplayNode getTarget() {
        return target;
    }

    public double getProgress() {
        return progress;
    }

    /** Advances progress by one step. */
    public abstract void update();

    public abstract void finish();
}
