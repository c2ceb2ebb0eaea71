package unnamed;

// A running scroll animation: its direction and metrics.
public class ScrollAnimation {
    public boolean reversed;
    /**
     * Each animation owns its own metrics instance.
     */
    public final ScrollMetrics metrics = new ScrollMetrics();
}
