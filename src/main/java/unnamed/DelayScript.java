package unnamed;

/** A script that does nothing for its delay and then finishes; it counts the ticks of its ticker, else of its actor. */
public class DelayScript extends BaseScript {
    public final long delayMs;
    public long elapsedMs;
    private final EventListener tickListener = e -> advance((Long) e);

    public DelayScript(long delayMs) {
        this.delayMs = delayMs;
        name = "delay";
    }

    @Override
    public void doStart() {
        if (ticker != null) ticker.tickSignal.add(tickListener);
        // The listener is added before the check, so a delay of zero or less still finishes
        // through cleanupLoads, which removes it.
        if (delayMs <= 0) finish(null);
    }

    @Override
    public void doTick(long ms) {
        // With a ticker, time arrives only through its signal, so ticks are not counted twice.
        if (ticker == null) advance(ms);
    }

    private void advance(long ms) {
        // Ticks that arrive after the script has finished are ignored.
        if (!running) return;
        elapsedMs += ms;
        if (elapsedMs >= delayMs) finish(null);
    }

    @Override
    public void cleanupLoads() {
        if (ticker != null) ticker.tickSignal.remove(tickListener);
    }
}
