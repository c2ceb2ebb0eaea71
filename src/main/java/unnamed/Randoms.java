/*
 * All three fields hold RandomSource.DEFAULT, so each name draws from one shared generator.
 */
package unnamed;

// The shared random sources.
public final class Randoms {
    public static final RandomSource DEFAULT = RandomSource.DEFAULT;
    public static final DefaultRandom generator = DEFAULT;
    public static final DefaultRandom INSTANCE = DEFAULT;
}
