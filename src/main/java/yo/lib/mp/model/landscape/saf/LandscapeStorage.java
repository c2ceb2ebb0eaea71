package yo.lib.mp.model.landscape.saf;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import unnamed.AppContextHolder;

// The user-chosen storage folder (storage access framework) of authored landscapes.
public final class LandscapeStorage {
    // Starts using the folder the user granted access to.
    public void initializeWithUri(String uri) {
        storageFolder = uri;
    }

    public String storageFolder;

    public boolean isInitialized() {
        return storageFolder != null;
    }

    // The folder is a document tree URI, asked for through its provider.
    public boolean isStorageDirAvailable() {
        if (storageFolder == null) return false;
        DocumentFile folder = DocumentFile.fromTreeUri(AppContextHolder.get(), Uri.parse(storageFolder));
        return folder != null && folder.isDirectory();
    }

    public void forgetCurrentStorageFolder() {
        storageFolder = null;
    }
}
