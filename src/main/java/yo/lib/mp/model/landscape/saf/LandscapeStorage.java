package yo.lib.mp.model.landscape.saf;

import java.io.File;

// The user-chosen storage folder (storage access framework) of authored landscapes.
public final class LandscapeStorage {
    // Starts using the folder the user granted access to.
    public void initializeWithUri(String uri) {
        // Stored as given; nothing checks here that the folder exists.
        storageFolder = uri;
    }

    public String storageFolder;

    public boolean isInitialized() {
        return storageFolder != null;
    }

    public boolean isStorageDirAvailable() {
        // Being initialized is not enough: the path must still name an existing directory.
        return storageFolder != null && new File(storageFolder).isDirectory();
    }

    public void forgetCurrentStorageFolder() {
        storageFolder = null;
    }
}
