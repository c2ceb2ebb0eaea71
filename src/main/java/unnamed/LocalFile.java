/*
 * Wraps a path string and builds a fresh java.io.File for each query, so nothing is cached between
 * calls; directory listings come back wrapped as LocalFile arrays.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

// A file or folder on local disk, by absolute path.
public final class LocalFile {
    public final String path;

    public LocalFile(String path) {
        this.path = path;
    }

    public LocalFile(String parent, String name) {
        // Joins parent and name with the platform separator; for example, ("/data", "a.yla") gives
        // "/data/a.yla".
        this(new File(parent, name).getPath());
    }

    public File toFile() {
        return new File(path);
    }

    public String name() {
        return toFile().getName();
    }

    public boolean exists() {
        return toFile().exists();
    }

    public boolean delete() {
        return new FileEntry(path).delete();
    }

    public LocalFile[] list(FilenameFilter filter) {
        return wrap(toFile().listFiles(filter));
    }

    public LocalFile[] listFiles() {
        return wrap(toFile().listFiles());
    }

    /**
     * When listFiles returns null (not a directory, or an I/O error), this returns null rather
     * than an empty array, so callers must check for it.
     */
    private static LocalFile[] wrap(File[] files) {
        if (files == null) return null;
        LocalFile[] out = new LocalFile[files.length];
        for (int i = 0; i < files.length; i++) out[i] = new LocalFile(files[i].getPath());
        return out;
    }

    @Override
    public String toString() {
        return path;
    }
}
