package yo.lib.mp.model.landscape.author;

// Saves an authored landscape as a zip file.
public final class ZipLandscapeSaver {
    // The landscape id a saved zip's path stands for: its file name without the extension.
    public static String resolve(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // "/x/my.zip" gives "my"; a name starting with its only dot, as ".zip", is kept whole.
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
