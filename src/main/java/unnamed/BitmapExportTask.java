package unnamed;

// Saves a bitmap as a JPEG file at path ("cache://name" in the cache folder); uri is the shared file's uri when asked for.
public class BitmapExportTask extends WorkerJob {
    public final String path;
    public final boolean needsUri;
    public String uri;

    public BitmapExportTask(String path, boolean needsUri) {
        this.path = path;
        this.needsUri = needsUri;
    }
}
