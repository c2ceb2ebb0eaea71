package unnamed;

import java.io.File;

// A job that works on one file.
public abstract class FileSource extends WorkerJob {
    /**
     * The one file this job works on, fixed at construction.
     */
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }
}
