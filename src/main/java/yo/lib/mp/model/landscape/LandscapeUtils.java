package yo.lib.mp.model.landscape;

import unnamed.LocalFile;
import yo.lib.mp.model.Disk;

// Where landscapes live on disk.
public final class LandscapeUtils {
    /**
     * One shared instance; the folder is looked up again on each call.
     */
    public static final LandscapeUtils INSTANCE = new LandscapeUtils();

    // The folder of landscapes the user made.
    public LocalFile getAuthoredLandscapesDir() {
        return Disk.getStorageDir(Disk.AUTHOR);
    }
}
