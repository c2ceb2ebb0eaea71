package unnamed;

// A navigation request of the organizer: a target screen type with its data.
public class LocationRequest {
    // Stops the request's progress animation.
    public void stop() {
        // Does nothing if animator() was never called.
        if (animator != null) animator.cancel();
    }

    public final int code;
    public final int flags;
    public int type;
    public Object data;
    /**
     * Null until animator() first runs; stop() checks for that.
     */
    public android.animation.ValueAnimator animator;

    // The request's progress animation, made on first use.
    public android.animation.ValueAnimator animator() {
        // Made once, running 0 to 1; it is not started here.
        if (animator == null) animator = android.animation.ValueAnimator.ofFloat(0f, 1f);
        return animator;
    }

    public LocationRequest(int code, int flags) {
        this.code = code;
        this.flags = flags;
    }
}
