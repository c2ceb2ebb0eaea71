package yo.lib.mp.model.landscape;

import java.io.File;

import unnamed.LocalFile;

// Makes a new empty folder in the authored landscapes folder; its "file://" url is the new id.
public final class AcquireNewFileLandscapeIdTask extends AcquireNewLandscapeIdTask {
    @Override
    public void doRun() {
        LocalFile dir = LandscapeUtils.INSTANCE.getAuthoredLandscapesDir();
        // The current time in ms names the folder; the loop below gives a unique name within this
        // folder.
        String base = "landscape_" + System.currentTimeMillis();
        File folder = new File(dir.path, base);
        // On a clash it adds _1, _2 and so on, for example "landscape_<ms>_1".
        for (int i = 1; folder.exists(); i++) {
            folder = new File(dir.path, base + "_" + i);
        }
        // Makes parent folders too; the id is built from the absolute path.
        folder.mkdirs();
        landscapeId = LandscapeInfo.Companion.buildLandscapeIdForLocalAbsolutePath(folder.getAbsolutePath());
    }
}
