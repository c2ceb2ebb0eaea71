package unnamed;

// Points at a landscape file.
public class LandscapeRef {
    public String fileName;

    /**
     * Null until a file name is set.
     */
    public String getFileName() {
        return fileName;
    }
}
