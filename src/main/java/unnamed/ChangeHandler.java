package unnamed;

// Told that something it watches changed.
public interface ChangeHandler {
    /**
     * Carries no details of what changed.
     */
    void onChange();
}
