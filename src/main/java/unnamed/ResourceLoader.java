package unnamed;

// Loads what the home screen shows; it can be cancelled.
public interface ResourceLoader {
    void load();

    /**
     * Implementations decide what cancel does to a load that has already finished.
     */
    void cancel();
}
