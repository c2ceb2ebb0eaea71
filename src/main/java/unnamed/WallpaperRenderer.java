package unnamed;

// Draws the live wallpaper through its engine.
public class WallpaperRenderer {
    /**
     * The engine is fixed for the renderer's life.
     */
    public final WallpaperEngine engine;

    public WallpaperRenderer(WallpaperEngine engine) {
        this.engine = engine;
    }
}
