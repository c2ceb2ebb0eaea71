package unnamed;

// Applies scrolls to a content within its metrics.
public class ScrollController {
    /**
     * These are its own metrics, starting at position 0 with near-unbounded min and max.
     */
    public final ScrollMetrics metrics = new ScrollMetrics();
}
