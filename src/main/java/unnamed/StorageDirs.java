package unnamed;

import java.io.File;

// The storage roots under one base folder, one sub-folder per root id (root 3 holds thumbnails).
public final class StorageDirs {
    public final File base;

    public StorageDirs(File base) {
        this.base = base;
    }

    public File getRootDir(int root) {
        return new File(base, "root" + root);
    }
}
