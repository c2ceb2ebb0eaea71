package unnamed;

// A callback started once the script that holds it is disposed.
public interface TrackedCallback {
    /**
     * Called once the holding script is disposed, not before.
     */
    void start();
}
