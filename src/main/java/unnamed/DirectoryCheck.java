package unnamed;

// Whether a landscape's file is a directory.
public class DirectoryCheck {
    public boolean isDirectory;

    public DirectoryCheck(boolean isDirectory) {
        this.isDirectory = isDirectory;
    }
}
