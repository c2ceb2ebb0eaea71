package unnamed;

// Random values from ranges.
public final class RandomUtils {
    // A random time in the interval, min and max included.
    public static long nextLong(IntervalSpec interval) {
        return interval.min + (long) (Defaults.random.nextDouble() * (interval.max - interval.min + 1));
    }
}
