package unnamed;

// Loads bytes from the web.
public class DataLoadTask extends WorkerJob {
    public final String url;
    /**
     * Null until something sets it; only the url is fixed at construction.
     */
    public byte[] data;

    public DataLoadTask(String url) {
        this.url = url;
    }
}
