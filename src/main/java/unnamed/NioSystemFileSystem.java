/*
 * File-system operations built on java.nio: atomic moves that replace the target, and metadata
 * reads that do not follow links. Each FsPath is turned into a Path through the UTF-8 text of its
 * bytes. Checked exceptions are rethrown unchanged through sneakyThrow. In move, a missing source
 * becomes FileNotFoundException; in readMetadata, any FileSystemException yields null.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioSystemFileSystem extends FileSystemBase {

    /**
     * A zero millisecond value is treated as unknown and becomes null, so a time exactly at the
     * epoch is reported as absent.
     */
    public static Long toMillisOrNull(FileTime value) {
        Long milliseconds = value.toMillis();
        return milliseconds.longValue() == 0 ? null : milliseconds;
    }


    @Override
    public final void move(FsPath source, FsPath target) {
        try {
            target.getClass();
            try {
                Path path = Paths.get(source.bytes.utf8());
                path.getClass();

                Path path2 = Paths.get(target.bytes.utf8());
                path2.getClass();

                // REPLACE_EXISTING lets the move overwrite the target. An
                // UnsupportedOperationException is reported through IoFailures.fail with an
                // atomic-move message.
                Files.move(path, path2, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
                return;
            } catch (NoSuchFileException e) {
                // Only the message of the original exception is carried over.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                IoFailures.fail("atomic move not supported");
                return;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the FileNotFoundException above, leaves as is, even
            // though the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    
    @Override
    public final FileMetadata readMetadata(FsPath absolutePath) {
        try {
            absolutePath.getClass();
            Path path = Paths.get(absolutePath.bytes.utf8());
            path.getClass();
            BasicFileAttributes readAttributes;
            try {
                // NOFOLLOW_LINKS makes a symlink describe itself rather than its target. Any
                // FileSystemException, for example a missing path, returns null.
                readAttributes = Files.readAttributes(path, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException unused) {
                return null;
            }

            // The link target is read only for symlinks and then turned into an FsPath. For any
            // other file it stays null.
            Path readSymbolicLink = readAttributes.isSymbolicLink() ? Files.readSymbolicLink(path) : null;
            boolean isRegularFile = readAttributes.isRegularFile();
            boolean isDirectory = readAttributes.isDirectory();

            FsPath symlinkTarget;
            if (readSymbolicLink != null) {
                symlinkTarget = PathFactory.toPath(readSymbolicLink.toString(), false);
            } else {
                symlinkTarget = null;
            }
            Long size = Long.valueOf(readAttributes.size());

            FileTime creationTime = readAttributes.creationTime();
            Long createdAt = creationTime != null ? toMillisOrNull(creationTime) : null;
            FileTime lastModifiedTime = readAttributes.lastModifiedTime();
            Long modifiedAt = lastModifiedTime != null ? toMillisOrNull(lastModifiedTime) : null;

            FileTime lastAccessTime = readAttributes.lastAccessTime();

            // Each of the three times may be null when the attribute is absent or zero.
            return new FileMetadata(isRegularFile, isDirectory, symlinkTarget, size, createdAt, modifiedAt, lastAccessTime != null ? toMillisOrNull(lastAccessTime) : null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the unchecked cast does nothing and the original throwable is rethrown.
        // The return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
