package unnamed;

/** A wait of a random length between min and max milliseconds. */
public class RetryTimer {
    public final long min;
    public final long max;

    public RetryTimer(long min, long max) {
        this.min = min;
        this.max = max;
    }

    public long nextDelay() {
        // nextFloat is in [0, 1), so the delay is in [min, max); for example, 1000..3000 with 0.5
        // gives 2000.
        return min + (long) (Defaults.random.nextFloat() * (max - min));
    }
}
