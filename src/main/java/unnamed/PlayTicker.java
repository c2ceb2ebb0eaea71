/*
 * Adds up wall-clock playing time over start/stop pairs in playedMs.
 */
package unnamed;

// Counts the time the radar has been playing.
public final class PlayTicker {
    public boolean running;
    public long startTime;
    public long playedMs;

    public void start() {
        // A repeated start is ignored, so the current interval keeps its start time.
        if (running) return;
        running = true;
        startTime = System.currentTimeMillis();
    }

    public void stop() {
        if (!running) return;
        running = false;
        // Time from an interval still running is not counted until stop.
        playedMs += System.currentTimeMillis() - startTime;
    }
}
