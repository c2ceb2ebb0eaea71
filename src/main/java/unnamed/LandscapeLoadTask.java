package unnamed;

// Loads a landscape; it holds the handle of its load until it ends.
public class LandscapeLoadTask extends WorkerJob {
    public LoadHandle loadHandle;
    // Set once the task gave up what it held.
    public boolean released;

    /**
     * Only marks the task released; loadHandle stays set.
     */
    public void release() {
        released = true;
    }
}
