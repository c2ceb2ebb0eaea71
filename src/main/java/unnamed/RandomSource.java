package unnamed;

/** The random source of the landscape engine: actors and scenes draw from its shared instance (tests may seed it). */
public class RandomSource extends Settings implements RandomGenerator {
    public static final RandomSource DEFAULT = new RandomSource();
    public static final RandomSource instance = DEFAULT;

    // A whole number from min to max, both included.
    public int randomInt(int min, int max) {
        // Both ends are included: randomInt(1, 3) gives 1, 2 or 3. max must not be below min.
        return min + nextInt(max - min + 1);
    }

    public float randomFloat() {
        return nextFloat();
    }

    // A number from min (included) to max (excluded).
    public long randomLong(long min, long max) {
        // randomLong(10, 20) gives a value from 10 to 19.
        return min + (long) (nextDouble() * (max - min));
    }
}
