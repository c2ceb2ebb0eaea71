package unnamed;

/** A timed event (a show, a game) that runs until its end time. */
public class TimerState {
    public long endTime;

    public void start(long durationMs) {
        endTime = System.currentTimeMillis() + durationMs;
    }

    public boolean isActive() {
        // False before start (endTime 0) and from endTime on.
        return System.currentTimeMillis() < endTime;
    }
}
