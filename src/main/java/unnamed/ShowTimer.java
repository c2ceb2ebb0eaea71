package unnamed;

/** A timer that tells its handler once when it runs out (ticked by its clock). */
public class ShowTimer {
    public final long delayMs;
    public String tag;
    public final TimerHandler handler = new TimerHandler();
    public boolean running;
    public long elapsedMs;

    public ShowTimer(long delayMs) {
        this.delayMs = delayMs;
    }

    public void start() {
        running = true;
        // Restarting resets the elapsed time, so the full delay runs again.
        elapsedMs = 0;
    }

    public void cancel() {
        running = false;
    }

    public void tick(long ms) {
        if (!running) return;
        // A stopped timer ignores ticks.
        elapsedMs += ms;
        if (elapsedMs >= delayMs) {
            // Stopped before firing, so it fires once per start and the handler may start it
            // again.
            running = false;
            handler.fire();
        }
    }

    public boolean isRunning() {
        return running;
    }
}
