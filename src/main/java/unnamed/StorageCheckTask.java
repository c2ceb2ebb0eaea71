package unnamed;

import java.io.File;

import rs.core.RsError;
import yo.lib.mp.model.Disk;

// Checks that the folder of authored landscapes exists or can be made (mode 1 local files, 6 SAF storage).
public final class StorageCheckTask extends Task {
    public final int mode;

    public StorageCheckTask(int mode) {
        this.mode = mode;
    }

    @Override
    public void doStart() {
        File dir = new File(Disk.getStorageDirPath(Disk.AUTHOR));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            errorFinish(new RsError("storage", "Can't make " + dir, (String) null));
            return;
        }
        done();
    }
}
