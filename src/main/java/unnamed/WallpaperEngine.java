package unnamed;

// A live wallpaper's engine and its GL view.
public class WallpaperEngine {
    public final GlView glView = new GlView();
}
