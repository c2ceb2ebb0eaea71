package unnamed;

/** A one-shot timer over RsTimer: setDelay then start; its tick goes to onTick listeners. */
public class Ticker {
    public final RsTimer timer;

    public Ticker(long delay) {
        this.timer = new RsTimer(delay, 1);
    }

    /**
     * Listeners added here are told of the timer's tick.
     */
    public TickQueue getOnTick() {
        return timer.queue;
    }

    public void setDelay(long delay) {
        timer.setDelay(delay);
    }

    public void start() {
        timer.start();
    }

    public void stop() {
        timer.stop();
    }

    public void setRunning(boolean running) {
        timer.setRunning(running);
    }

    /**
     * Does the same as stop; listeners on getOnTick stay attached.
     */
    public void dispose() {
        timer.stop();
    }
}
