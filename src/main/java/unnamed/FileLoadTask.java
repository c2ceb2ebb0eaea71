package unnamed;

// Loads a file from the web.
public class FileLoadTask extends WorkerJob {
    /**
     * Only kept here. This class does no loading itself.
     */
    public final String url;

    public FileLoadTask(String url) {
        this.url = url;
    }
}
