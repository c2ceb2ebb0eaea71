package unnamed;

/**
 * Shared arrangements; vertical stacks children from the top with no gap.
 */
public final class Arrangements {
    /**
     * A constant, so every user shares the same value.
     */
    public static final String vertical = "Arrangement#Top";
}
