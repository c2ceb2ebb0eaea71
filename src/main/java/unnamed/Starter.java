package unnamed;

// Something that can be started.
public interface Starter {
    /**
     * Whatever happens on a second call is up to the implementation.
     */
    void start();
}
