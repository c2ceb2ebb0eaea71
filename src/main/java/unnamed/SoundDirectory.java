package unnamed;

// A directory of sound files.
public class SoundDirectory {
    /**
     * Fixed at construction.
     */
    public final String path;

    public SoundDirectory(String path) {
        this.path = path;
    }
}
