/*
 * Wraps a byte holder as a path; its text, equality and hash all come from the holder, so paths
 * with equal bytes are equal.
 */
package unnamed;

// A file-system path as UTF-8 bytes.
public final class FsPath {
    /**
     * The running platform's separator, read from java.io.File.
     */
    public static final String DIRECTORY_SEPARATOR = java.io.File.separator;
    public final CharsetHolder bytes;

    public FsPath(CharsetHolder bytes) {
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return bytes.utf8();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FsPath && ((FsPath) o).bytes.equals(bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
