package unnamed;

/**
 * Caches a state snapshot.
 */
public final class ValueHolder {
    public StateSnapshot cachedState;
}
