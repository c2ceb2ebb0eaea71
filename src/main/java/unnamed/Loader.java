package unnamed;

// Loads with a job; onLoaded runs when it succeeded.
public class Loader {
    public WorkerJob job;
    public boolean loaded;

    public void onLoaded() {
        loaded = true;
    }
}
