package unnamed;

// Saves a bitmap as a JPEG file at path ("cache://name" in the cache folder); uri is the shared file's uri when asked for.
public class BitmapExportTask extends WorkerJob {
    public final String path;
    public final boolean needsUri;
    /**
     * Null until the job sets it; read it only after the job ran.
     */
    public String uri;
    // Run on the GL thread before the frame is read; the view read, and its mode (2 captures a width-by-width square).
    public kotlin.jvm.functions.Function0<?> beforeCapture;
    public GlView glView;
    public int mode;

    public BitmapExportTask(String path, boolean needsUri) {
        this.path = path;
        this.needsUri = needsUri;
    }
}
