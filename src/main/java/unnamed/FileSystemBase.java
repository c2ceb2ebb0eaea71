package unnamed;

// A file system: moves paths and reads their metadata (null for a missing path).
public abstract class FileSystemBase {
    public abstract void move(FsPath source, FsPath target);

    /**
     * Returns null for a missing path instead of throwing.
     */
    public abstract FileMetadata readMetadata(FsPath path);
}
