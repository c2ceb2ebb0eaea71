package unnamed;

// Random values from ranges.
public final class RandomUtils {
    // A random time in the interval, min and max included.
    // A fair coin.
    public static final RandomUtils coin = new RandomUtils();

    public boolean flip() {
        // True for half the draws on average.
        return Defaults.random.nextFloat() < 0.5f;
    }

    public static long nextLong(IntervalSpec interval) {
        // The +1 makes max reachable: min 5 and max 7 give 5, 6 or 7.
        return interval.min + (long) (Defaults.random.nextDouble() * (interval.max - interval.min + 1));
    }
}
