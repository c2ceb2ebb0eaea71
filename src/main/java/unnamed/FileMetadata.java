package unnamed;

// What a file system tells about a path; unknown values are null.
public final class FileMetadata {
    public final boolean isRegularFile;
    public final boolean isDirectory;
    /**
     * Null when the path is not a symbolic link or the target is unknown.
     */
    public final FsPath symlinkTarget;
    /**
     * In bytes. The three times below are in milliseconds, and each is null when unknown.
     */
    public final Long size;
    public final Long createdAtMillis;
    public final Long lastModifiedAtMillis;
    public final Long lastAccessedAtMillis;

    public FileMetadata(boolean isRegularFile, boolean isDirectory, FsPath symlinkTarget, Long size, Long createdAtMillis, Long lastModifiedAtMillis, Long lastAccessedAtMillis) {
        this.isRegularFile = isRegularFile;
        this.isDirectory = isDirectory;
        this.symlinkTarget = symlinkTarget;
        this.size = size;
        this.createdAtMillis = createdAtMillis;
        this.lastModifiedAtMillis = lastModifiedAtMillis;
        this.lastAccessedAtMillis = lastAccessedAtMillis;
    }
}
