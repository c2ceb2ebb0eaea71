package yo.lib.mp.model.landscape;

import unnamed.WorkerJob;

// Downloads the manifest of a random landscape; it ends as its load did.
public class DownloadRandomLandscapeManifestTask extends WorkerJob {
    /**
     * The error has no cause; any other outcome than ok ends the task with "loadError".
     */
    public static Object onLoadFinish(DownloadRandomLandscapeManifestTask task, Boolean ok) {
        if (ok) task.done();
        else task.errorFinish(new rs.core.RsError("loadError", "Manifest not loaded", (String) null));
        return kotlin.Unit.INSTANCE;
    }

    // The disk load of the picked manifest ended: the task ends as the load did.
    public static Object handleDiskLoadFinish(LandscapeManifestDiskLoadTask load, DownloadRandomLandscapeManifestTask task, Object event) {
        // Only the load's success counts; the event is not read.
        return onLoadFinish(task, load.isSuccess());
    }
}
