package unnamed;

import java.io.File;

// A file or folder named by path or "file://" url.
public final class FileEntry {
    public final File file;

    public FileEntry(String uri) {
        this.file = new File(uri.startsWith("file://") ? uri.substring(7) : uri);
    }

    // Deletes the file, or the folder with all it holds.
    public boolean delete() {
        return deleteAll(file);
    }

    private static boolean deleteAll(File f) {
        File[] kids = f.listFiles();
        if (kids != null) {
            // Children go first because a non-empty folder can't be deleted. Their results are
            // ignored.
            for (File k : kids) deleteAll(k);
        }
        // The result reflects only the top entry.
        return f.delete();
    }
}
