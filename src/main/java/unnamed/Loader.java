package unnamed;

// Loads with a job; onLoaded runs when it succeeded.
public class Loader {
    public WorkerJob job;
    public boolean loaded;
    // What the load produced.
    public Object result;

    public Object getResult() {
        return result;
    }

    public void onLoaded() {
        // Only the flag is set here, and result is not touched.
        loaded = true;
    }
}
