package unnamed;

// A range of milliseconds, from min to max.
public class IntervalSpec {
    public final long min;
    public final long max;

    public IntervalSpec(long min, long max) {
        this.min = min;
        // Milliseconds; min and max are kept exactly as given.
        this.max = max;
    }
}
