package unnamed;

// The live wallpaper's options; onChange tells of a change.
public final class WallpaperOptions {
    public static class Option {
        public boolean enabled;
    }

    /**
     * Static and shared by all controllers, so listeners must be removed on dispose.
     */
    public static boolean parallaxAllowed = true;
    public static final Option parallax = new Option();
    public static final Signal onChange = new Signal();
}
