package unnamed;

/** The frame clock of a landscape: while running, tick(ms) tells tickSignal listeners the elapsed milliseconds. */
public class Frame {
    // The frame number of the clock.
    public int index;
    public final Signal tickSignal = new Signal();
    public boolean running = true;
    public long time;

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void tick(long ms) {
        // While stopped, ticks are dropped, not stored for later.
        if (!running) return;
        // index is not advanced here.
        time += ms;
        tickSignal.dispatch(ms);
    }
}
