package unnamed;

// A listed landscape with the file or folder it was found in.
public final class LandscapeEntryFile {
    public final LandscapeEntry entry;
    public final LocalFile file;

    /**
     * Both fields are fixed at construction, and neither is checked for null.
     */
    public LandscapeEntryFile(LandscapeEntry entry, LocalFile file) {
        this.entry = entry;
        this.file = file;
    }
}
