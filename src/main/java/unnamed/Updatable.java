package unnamed;

// Something brought up to date on demand.
public interface Updatable {
    /**
     * Called on demand; no timing is implied.
     */
    void update();
}
