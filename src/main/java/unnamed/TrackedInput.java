package unnamed;

// A pointer input with its velocity tracker.
public class TrackedInput {
    /**
     * Each input gets its own tracker, made with it.
     */
    public final Object tracker = new PointerVelocityTracker();
}
