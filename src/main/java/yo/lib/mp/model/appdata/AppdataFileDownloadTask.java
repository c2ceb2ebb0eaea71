package yo.lib.mp.model.appdata;

import unnamed.WorkerJob;

// Downloads one app-data file; resultFile is set once the download succeeded.
public class AppdataFileDownloadTask extends WorkerJob {
    /**
     * Null until the download succeeded.
     */
    public java.io.File resultFile;
}
