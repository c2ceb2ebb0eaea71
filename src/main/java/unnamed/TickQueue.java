package unnamed;

// The signal a timer or lifecycle dispatches its ticks through.
public class TickQueue extends EventSource {
    /**
     * Timers hand this out as RsTimer.queue for callers to add tick listeners to.
     */
    public TickQueue(boolean async) {
        super();
    }
}
