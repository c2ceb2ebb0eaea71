package unnamed;

/**
 * Builds spring configs; every result uses a stiffness of 1500.
 */
public final class StateFactory {
    // The medium-stiffness spring (1500) with threshold limit; kind only numbers the call site.
    public static SpringConfig createState(int kind, Float limit) {
        return new SpringConfig(limit, 1500f);
    }
}
