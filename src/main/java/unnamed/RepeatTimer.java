package unnamed;

/**
 * A timer that ticks only while its owner plays: onTick gets each tick. Stopping the play pauses
 * it; playing again resumes it when it was started.
 */
public class RepeatTimer {
    public final RsTimer timer;
    public final Signal onTick = new Signal();
    public boolean playing = true;
    public boolean started;

    public RepeatTimer(long delay, int maxTicks) {
        timer = new RsTimer(delay, maxTicks);
        timer.queue.add((EventListener) e -> {
            // When a tick leaves the inner timer stopped, started is cleared before listeners hear
            // it, so a later setPlaying(true) does not restart it.
            if (!timer.running) started = false;
            onTick.dispatch(this);
        });
    }

    public void setDelay(long delay) {
        timer.setDelay(delay);
    }

    public void start() {
        // Set even when not playing, so a later setPlaying(true) starts the timer.
        started = true;
        if (playing) timer.start();
    }

    public void stop() {
        // Cleared so a later setPlaying(true) leaves the timer stopped.
        started = false;
        timer.stop();
    }

    public boolean isRunning() {
        return timer.running;
    }

    public void setPlaying(boolean value) {
        playing = value;
        // Runs only when both are true; for example, playing with started false stays stopped.
        timer.setRunning(value && started);
    }
}
