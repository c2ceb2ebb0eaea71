package unnamed;

import java.util.Random;

/** Shared defaults of the landscape engine. */
public final class Defaults {
    /** The random source actors and scenes draw from. */
    public static final RandomSource random = RandomSource.DEFAULT;
    // The random source that timings of the scenes draw from.
    public static final RandomSource settings = random;
    // The shared default instance.
    public static final Defaults DEFAULT = new Defaults();
    // The empty text a missing value reads as.
    public static final String empty = "";
    // The settings the scenes read (the random source).
    public static final Settings INSTANCE = random;
    /**
     * settings, INSTANCE and current are all the same object as random, so they share one
     * sequence.
     */
    public static final Settings current = random;

    // The shared instance draws from random.
    public int nextInt(int bound) {
        // Instance methods only forward to the static source, so every Defaults instance shares
        // its state.
        return random.nextInt(bound);
    }

    public int nextInt(int min, int max) {
        return random.nextInt(min, max);
    }

    // From min to max, both included.
    public int nextIntInRange(int min, int max) {
        // Unlike the other draws here, both ends are stated as included; for example, (1, 3) can
        // give 1, 2 or 3.
        return random.randomInt(min, max);
    }

    public float nextFloat() {
        return random.nextFloat();
    }

    public boolean nextBoolean() {
        return random.nextBoolean();
    }

    public long randomLong(long min, long max) {
        return random.randomLong(min, max);
    }
}
