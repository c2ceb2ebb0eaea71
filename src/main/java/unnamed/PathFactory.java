package unnamed;

// Makes FsPaths from strings.
public final class PathFactory {
    // normalize drops "." parts and a trailing separator.
    public static FsPath toPath(String path, boolean normalize) {
        String p = path;
        if (normalize) {
            // Without normalize the string is passed on exactly as given.
            p = java.nio.file.Paths.get(path).normalize().toString();
        }
        return new FsPath(Base64Util.fromUtf8(p));
    }
}
