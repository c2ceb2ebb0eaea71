package unnamed;

// The shared random sources.
public final class Randoms {
    public static final DefaultRandom DEFAULT = new DefaultRandom();
    public static final DefaultRandom generator = DEFAULT;
}
