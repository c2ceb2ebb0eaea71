package unnamed;

// Hands out an instance on demand (the injection graph's provider).
public interface Provider<T> {
    /**
     * Whether each call gives a new instance or a shared one is up to the provider.
     */
    T get();
}
